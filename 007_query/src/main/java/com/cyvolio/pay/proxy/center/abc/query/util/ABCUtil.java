/*
 * Holds settings read from the TrustMerchant resource bundle and shared date formatters used to
 * stamp bank requests. The static block runs init before building the formatters, so a missing key
 * or a non-numeric reCommitInterval fails class loading.
 */
package com.cyvolio.pay.proxy.center.abc.query.util;

import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import org.slf4j.Logger;

public class ABCUtil {
	
	private static Logger logger = Log.getLogger();
	
	/**
	 * 下载对账文件存放的目录
	 */
	public static String settleDownFile ;
	
	/**
	 * 农行直联交易请求地址
	 */
	public static String TrustPayIETrxURL ;
	
	/**
	 * 农行通知地址
	 */
	public static String resultNotifyURL ;
	
	/**
	 * 重新提交时间间隔
	 */
	public static int reCommitInterval ;
	
	/**
	 * 日期格式化
	 */
	public static SimpleDateFormat YYYYMMDDformat ;
	public static SimpleDateFormat HHMMSSformat ;


	static {
		init();
		YYYYMMDDformat = new SimpleDateFormat("yyyy/MM/dd");
		HHMMSSformat = new SimpleDateFormat("HH:mm:ss");
	}

	public static void init(){
		// getBundle throws MissingResourceException when the bundle is absent, and getString does
		// the same for each missing key.
		ResourceBundle rb = ResourceBundle.getBundle("TrustMerchant");
		settleDownFile = rb.getString("settleFilePath");
		TrustPayIETrxURL = rb.getString("TrustPayIETrxURL");
		resultNotifyURL = rb.getString("resultNotifyURL");
		// A non-integer value throws NumberFormatException here and stops the remaining
		// assignments.
		reCommitInterval = Integer.parseInt(rb.getString("reCommitInterval"));

		logger.debug("settleDownFile:{},TrustPayIETrxURL:{},resultNotifyURL:{}",settleDownFile,TrustPayIETrxURL,resultNotifyURL);
	}
	
	/**
	 * SimpleDateFormat keeps mutable state, so both formatters are reached only through these
	 * static synchronized methods, which share the class lock. The output looks like yyyy/MM/dd.
	 */
	public static synchronized String getDateYYYYMMDD(Date date){
		logger.debug("农行请求"+YYYYMMDDformat);
		return YYYYMMDDformat.format(date);
	}

	public static synchronized String getDateHHMMSS(Date date){
		// Output has the pattern HH:mm:ss on a 24-hour clock.
		return HHMMSSformat.format(date);
	}
	
	
}
