/*
 * Static accessors for the pay module's settings. Each getter passes a fixed element path to the
 * XmlUtil singleton's getApplicationConfigElementValue and returns the resulting string unchanged.
 * The class holds no state of its own, so every call goes back to XmlUtil. Callers that need a
 * number, such as a port or a timeout, must parse the text themselves.
 */
package com.cyvolio.pay.util;

import com.cyvolio.common.util.XmlUtil;

public class ApplicationConfigUtil {
	
	/**
	 * Picture and template paths come back exactly as configured; nothing here checks that the
	 * directory exists or adds a trailing separator.
	 */
	public static String getProductsPicPath(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/products-pic-path");
	}
	public static String getGoodsPicPath(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/goods-pic-path");
	}
	public static String getPlaPicPay2Path(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/pla-pic-paydirectpath");
	}
	/**
	 * This element name uses underscores while most others use hyphens, so paths must be copied
	 * exactly when a similar getter is added.
	 */
	public static String getVerifyCodeIp(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/verify_code_ip");	
	}
	public static String getVelocityPay2Path(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/velocity_paydirect_path");	
	}
	public static String getStaticPagePay2Path(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/staticpage-pay2-path");	
	}
	public static String getVelocityPayPath(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/velocity_pay_path");	
	}
	public static String getCopinfoxmlPath(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/staticpage-copinfoxmlpath");	
	}
	public static String getSynccopinfoxmlshellPath(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/synccopinfoxmlshell-path");	
	}
	public static String getXlolUserInfoServer(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/xloluserinfo-server");	
	}
	/**
	 * Ports come back as text. Converting them, and deciding what a missing value means, is left
	 * to the caller.
	 */
	public static String getXlolUserInfoPort(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/xloluserinfo-port");	
	}
	public static String getXlolUserStateServer(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/xloluserstate-server");	
	}
	public static String getXlolUserStatePort(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/xloluserstate-port");	
	}
	/**
	 * This value and the one below are read by two separate lookups; nothing here ties them
	 * together.
	 */
	public static String getThunderCorebizNoPay(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/thundercore-bizNo-pay");	
	}
	public static String getThunderCorebizKeyPay(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/thundercore-bizKey-pay");	
	}
	public static String getThunderCoreHost(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/thundercore-host");	
	}
	public static String getThunderCorePort(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/thundercore-port");	
	}
	/**
	 * The element read is the socketTimeout entry, though the method name drops the socket part;
	 * no unit is applied here.
	 */
	public static String getThunderCoreTimeout(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/thundercore-socketTimeout");	
	}
	public static String getDopayCardUrl(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/dopaycard-url");	
	}
	public static String getLoadParaServletUrl(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/pay/loadpara-url");	
	}
	/**
	 * 代理服务参数
	 */
	public static String getGameUserProxyHost(){
		// These three getters read from the gamepay section rather than the pay section that every
		// getter above uses.
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/gamepay/GameUserProxyHost");
	}
	public static String getGameUserProxyPort(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/gamepay/GameUserProxyPort");
	}
	public static String getGameUserProxyTimeout(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/gamepay/GameUserProxyTimeout");
	}

}
