package com.jaltetix.mobile.DBzugriffe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LocationCall {
	public String add(String email, String location) {
		String string = "http://homewarehouse.example/app/location.php?action=ADD&email=" + encode(email) + "&location=" + encode(location);
		return SimpleHttpRequest.executeSync(string);
	}

	public String search(String email) {
		String string = "http://homewarehouse.example/app/location.php?action=SUCH&email=" + encode(email);
		return SimpleHttpRequest.executeSync(string);
	}

	public String delete(String email, String location) {
		String string = "http://homewarehouse.example/app/location.php?action=DEL&email=" + encode(email) + "&location=" + encode(location);
		return SimpleHttpRequest.executeSync(string);
	}

	public String edit(String email, String location, String newLocation) {
		String string = "http://homewarehouse.example/app/location.php?action=CHANGELOC&email=" + encode(email) + "&location=" + encode(location) + "&neulocation=" + encode(newLocation);
		return SimpleHttpRequest.executeSync(string);
	}

	public String exist(String email, String location) {
		String string = "http://homewarehouse.example/app/location.php?action=EXIST&email=" + encode(email) + "&location=" + encode(location);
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
