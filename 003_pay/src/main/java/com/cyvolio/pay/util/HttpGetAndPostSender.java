package com.cyvolio.pay.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP calls of the back office; the parameter reload page sends its GET through sendGet.
 */
public class HttpGetAndPostSender {

	/**
	 * Sends a GET to url and returns the answer's body with its lines joined (no line breaks). An
	 * answer other than 2xx, or no answer, throws.
	 */
	public static String sendGet(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
		try {
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = in.readLine()) != null) {
				sb.append(line);
			}
			return sb.toString();
		} finally {
			in.close();
			conn.disconnect();
		}
	}
}
