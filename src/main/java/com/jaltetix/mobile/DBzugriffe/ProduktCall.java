package com.jaltetix.mobile.DBzugriffe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ProduktCall {
	public String add(String id, String name, String ablauf) {
		String string = "http://homewarehouse.example/app/produkt.php?action=ADD&id=" + encode(id) + "&name=" + encode(name) + "&hatablauf=" + encode(ablauf);
		return SimpleHttpRequest.executeSync(string);
	}

	public String search(String id) {
		String string = "http://homewarehouse.example/app/produkt.php?action=SUCH&id=" + encode(id);
		return SimpleHttpRequest.executeSync(string);
	}

	public String delete(String id) {
		String string = "http://homewarehouse.example/app/produkt.php?action=DEL&id=" + encode(id);
		return SimpleHttpRequest.executeSync(string);
	}

	public String ablauf(String id) {
		String string = "http://homewarehouse.example/app/produkt.php?action=ABLAUF&id=" + encode(id);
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
