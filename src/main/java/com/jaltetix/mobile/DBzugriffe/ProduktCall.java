/*
 * Issues product requests to produkt.php keyed by the id argument, with ADD also sending name and
 * the ablauf argument as hatablauf. Each method returns the raw reply of
 * SimpleHttpRequest.executeSync, with its parameters URL-encoded by encode.
 */
package com.jaltetix.mobile.DBzugriffe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ProduktCall {
	public String add(String id, String name, String ablauf) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/produkt.php?action=ADD&id=" + encode(id) + "&name=" + encode(name) + "&hatablauf=" + encode(ablauf));
	}

	public String search(String id) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/produkt.php?action=SUCH&id=" + encode(id));
	}

	public String delete(String id) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/produkt.php?action=DEL&id=" + encode(id));
	}

	public String ablauf(String id) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/produkt.php?action=ABLAUF&id=" + encode(id));
	}

	// Wert für die Verwendung als URL-Parameter kodieren
	private static String encode(String value) {
		try {
			// A null id is sent as the literal text null because of String.valueOf.
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}
}
