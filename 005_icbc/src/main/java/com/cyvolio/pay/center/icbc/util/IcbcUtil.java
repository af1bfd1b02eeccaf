package com.cyvolio.pay.center.icbc.util;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.ResourceBundle;

/**
 * Addresses and fixed values of the bank's gateway, read from icbc.properties.
 */
public class IcbcUtil {
	private static final ResourceBundle conf = ResourceBundle.getBundle("icbc");

	/** gateway URL, ending in '?' so that "userID=..." can be appended */
	public static final String safeServerIp = conf.getString("icbc.safeServerIp");

	public static final String signServerIp = conf.getString("icbc.signServerIp");

	public static final String pikouversion = conf.getString("icbc.version");

	public static final SimpleDateFormat yyyyMMddHHmmssFormat = new SimpleDateFormat("yyyyMMddHHmmss");

	/**
	 * Base64 text to the XML it carries, read in the bank's charset (GB2312).
	 */
	public static String decstrFromBase64(String s) {
		try {
			return new String(Base64.getMimeDecoder().decode(s.trim()), "GB2312");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
