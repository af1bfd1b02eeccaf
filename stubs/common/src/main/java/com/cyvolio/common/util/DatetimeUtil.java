// Stand-in for the maker's date utility (com.cyvolio.common): only the members 003 calls.
package com.cyvolio.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DatetimeUtil {

	/** The current time as "yyyy-MM-dd HH:mm:ss". */
	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** Today as "yyyy-MM-dd". */
	public static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}
}
