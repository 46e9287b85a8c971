package com.jaltetix.mobile.DBzugriffe;

public class VersionCall {
    public String getVersion() {
        String string = "http://homewarehouse.example/app/version.php?action=SUCH";
        return SimpleHttpRequest.executeSync(string);
    }
}
