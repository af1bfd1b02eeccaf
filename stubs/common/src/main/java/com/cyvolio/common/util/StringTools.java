// Stand-in for the maker's string utility (com.cyvolio.common): only the members 003 calls.
package com.cyvolio.common.util;

public class StringTools {

	public static boolean isNotEmpty(String s) {
		return s != null && s.length() > 0;
	}

	/** Makes s safe inside a quoted SQL literal of MariaDB. */
	public static String escapeSql(String s) {
		return s == null ? null : s.replace("\\", "\\\\").replace("'", "''");
	}

	/** The number in s, or 0 when s is none. */
	public static int safeToInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
