package com.jaltetix.mobile.DBzugriffe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AblagenCall {
	public String add(String email, String id, String status, String ablauf, String location) {
		String string = "http://homewarehouse.example/app/ablagedaten.php?action=ADD&email=" + encode(email) + "&id=" + encode(id)
				+ "&status=" + encode(status) + "&ablauf=" + encode(ablauf) + "&location=" + encode(location);
		return SimpleHttpRequest.executeSync(string);
	}

	public String search(String email) {
		String string = "http://homewarehouse.example/app/ablagedaten.php?action=SUCH&email=" + encode(email);
		return SimpleHttpRequest.executeSync(string);
	}

	public String search(String email, String location) {
		String string = "http://homewarehouse.example/app/ablagedaten.php?action=SUCH&email=" + encode(email) + "&location=" + encode(location);
		return SimpleHttpRequest.executeSync(string);
	}

	public String count(String email, String location) {
		String string = "http://homewarehouse.example/app/ablagedaten.php?action=SUCHMENGE&email=" + encode(email) + "&location=" + encode(location);
		return SimpleHttpRequest.executeSync(string);
	}

	public String delete(String id) {
		String string = "http://homewarehouse.example/app/ablagedaten.php?action=DEL&datensatzid=" + encode(id);
		return SimpleHttpRequest.executeSync(string);
	}

	public String changestatus(String status, String id) {
		String string = "http://homewarehouse.example/app/ablagedaten.php?action=CHANGE&status=" + encode(status) + "&datensatzid=" + encode(id);
		return SimpleHttpRequest.executeSync(string);
	}

	public String changeablauf(String ablauf, String id) {
		String string = "http://homewarehouse.example/app/ablagedaten.php?action=CHANGE&ablauf=" + encode(ablauf) + "&datensatzid=" + encode(id);
		return SimpleHttpRequest.executeSync(string);
	}

	// Wert für die Verwendung als URL-Parameter kodieren
	private static String encode(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}
}
