/*
 * Builds GET URLs for the ablagedaten.php endpoint and passes each one to
 * SimpleHttpRequest.executeSync, returning its reply string unchanged. Each public method sets its
 * own action value (ADD, SUCH, SUCHMENGE, DEL, CHANGE) and appends its arguments as query
 * parameters, each one run through encode first. No state is kept between calls.
 */
package com.jaltetix.mobile.DBzugriffe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AblagenCall {
	public String add(String email, String id, String status, String ablauf, String location) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/ablagedaten.php?action=ADD&email=" + encode(email) + "&id=" + encode(id)
				+ "&status=" + encode(status) + "&ablauf=" + encode(ablauf) + "&location=" + encode(location));
	}

	public String search(String email) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/ablagedaten.php?action=SUCH&email=" + encode(email));
	}

	/**
	 * Uses the same SUCH action as the one-argument search, but adds a location parameter.
	 */
	public String search(String email, String location) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/ablagedaten.php?action=SUCH&email=" + encode(email) + "&location=" + encode(location));
	}

	public String count(String email, String location) {
		// LocationList parses this reply with Integer.parseInt as the entry count of one location,
		// so the reply must be a bare integer.
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/ablagedaten.php?action=SUCHMENGE&email=" + encode(email) + "&location=" + encode(location));
	}

	public String delete(String id) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/ablagedaten.php?action=DEL&datensatzid=" + encode(id));
	}

	public String changestatus(String status, String id) {
		// Shares action CHANGE with changeablauf; the two requests differ only in sending status
		// instead of ablauf.
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/ablagedaten.php?action=CHANGE&status=" + encode(status) + "&datensatzid=" + encode(id));
	}

	public String changeablauf(String ablauf, String id) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/ablagedaten.php?action=CHANGE&ablauf=" + encode(ablauf) + "&datensatzid=" + encode(id));
	}

	// Wert für die Verwendung als URL-Parameter kodieren
	private static String encode(String value) {
		try {
			// String.valueOf turns null into the text "null", so a null argument is sent as that
			// word; "Keller Regal" becomes "Keller+Regal" and "a&b" becomes "a%26b".
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Reached only if the UTF-8 charset is unsupported; the value is then sent unencoded.
			return String.valueOf(value);
		}
	}
}
