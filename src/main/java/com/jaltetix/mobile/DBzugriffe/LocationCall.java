/*
 * Sends location requests for one account to location.php. Each method puts a fixed action (ADD,
 * SUCH, DEL, CHANGELOC, EXIST), the email and, where needed, location names into a GET URL and
 * returns the executeSync reply. LocationList splits the SUCH reply on "|" and treats "False" as
 * no locations.
 */
package com.jaltetix.mobile.DBzugriffe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LocationCall {
	public String add(String email, String location) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/location.php?action=ADD&email=" + encode(email) + "&location=" + encode(location));
	}

	public String search(String email) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/location.php?action=SUCH&email=" + encode(email));
	}

	public String delete(String email, String location) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/location.php?action=DEL&email=" + encode(email) + "&location=" + encode(location));
	}

	public String edit(String email, String location, String newLocation) {
		// The old name goes in location and the replacement goes in neulocation.
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/location.php?action=CHANGELOC&email=" + encode(email) + "&location=" + encode(location) + "&neulocation=" + encode(newLocation));
	}

	public String exist(String email, String location) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/location.php?action=EXIST&email=" + encode(email) + "&location=" + encode(location));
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
