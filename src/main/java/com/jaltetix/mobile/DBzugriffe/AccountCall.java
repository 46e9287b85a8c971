/*
 * Wraps the account.php endpoint. Each method builds one GET URL from a fixed action (ADD, SUCH,
 * UPDATE, ACL, LOGIN) and the URL-encoded arguments, then returns the reply string from
 * SimpleHttpRequest.executeSync. MainActivity checks these replies for the texts "True" and
 * "False".
 */
package com.jaltetix.mobile.DBzugriffe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AccountCall {
	public String add(String email) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/account.php?action=ADD&email=" + encode(email));
	}

	public String search(String email) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/account.php?action=SUCH&email=" + encode(email));
	}

	public String search(String email, String code) {
		// The code argument is sent as the passwort parameter; MainActivity treats a reply
		// containing "True" as a successful login.
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/account.php?action=SUCH&email=" + encode(email) + "&passwort=" + encode(code));
	}

	public String update(String email) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/account.php?action=UPDATE&email=" + encode(email));
	}

	public String getLvl(String email) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/account.php?action=ACL&email=" + encode(email));
	}

	public String login(String email) {
		return SimpleHttpRequest.executeSync("http://homewarehouse.example/app/account.php?action=LOGIN&email=" + encode(email));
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
