/*
 * Stand-in for the maker's log utility (com.cyvolio.card.util.LogUtil), with only what 003's
 * Utility.getLogInstance calls: a no-arg constructor, the date format and the stream of the log.
 */
package com.cyvolio.card.util;

import java.io.OutputStream;
import java.text.DateFormat;

public class LogUtil {
	private DateFormat dateFormat;
	private OutputStream log;

	public void setDateFormat(DateFormat dateFormat) {
		this.dateFormat = dateFormat;
	}

	public void setLog(OutputStream log) {
		this.log = log;
	}
}
