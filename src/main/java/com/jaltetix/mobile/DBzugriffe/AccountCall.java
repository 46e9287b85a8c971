package com.jaltetix.mobile.DBzugriffe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AccountCall {
	public String add(String email) {
		String string = "http://homewarehouse.example/app/account.php?action=ADD&email=" + encode(email);
		return SimpleHttpRequest.executeSync(string);
	}

	public String search(String email) {
		String string = "http://homewarehouse.example/app/account.php?action=SUCH&email=" + encode(email);
		return SimpleHttpRequest.executeSync(string);
	}

	public String search(String email, String code) {
		String string = "http://homewarehouse.example/app/account.php?action=SUCH&email=" + encode(email) + "&passwort=" + encode(code);
		return SimpleHttpRequest.executeSync(string);
	}

	public String update(String email) {
		String string = "http://homewarehouse.example/app/account.php?action=UPDATE&email=" + encode(email);
		return SimpleHttpRequest.executeSync(string);
	}

	public String getLvl(String email) {
		String string = "http://homewarehouse.example/app/account.php?action=ACL&email=" + encode(email);
		return SimpleHttpRequest.executeSync(string);
	}

	public String login(String email) {
		String string = "http://homewarehouse.example/app/account.php?action=LOGIN&email=" + encode(email);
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
