/*
 * Fetches the server's version string, which MainActivity parses as a double.
 */
package com.jaltetix.mobile.DBzugriffe;

public class VersionCall {
    public String getVersion() {
        return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/version.php?action=SUCH");
    }
}
