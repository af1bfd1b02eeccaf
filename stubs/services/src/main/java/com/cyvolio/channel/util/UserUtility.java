/*
 * Stand-in for the user directory (com.cyvolio.channel.util.UserUtility): answers from the users it
 * ships in users.properties beside this class, one "username=userid" a line. Unknown gives null.
 */
package com.cyvolio.channel.util;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class UserUtility {
	private static final Properties users = new Properties();

	static {
		try {
			InputStream in = UserUtility.class.getResourceAsStream("users.properties");
			try {
				users.load(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static String getUserIdByUserName(String username) {
		return username == null ? null : users.getProperty(username);
	}

	public static String getUserNameByUserId(String userid) {
		for (Map.Entry<Object, Object> e : users.entrySet()) {
			if (e.getValue().equals(userid)) {
				return (String) e.getKey();
			}
		}
		return null;
	}
}
