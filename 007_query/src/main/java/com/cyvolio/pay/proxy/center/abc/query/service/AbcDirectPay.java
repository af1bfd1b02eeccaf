package com.cyvolio.pay.proxy.center.abc.query.service;

public interface AbcDirectPay {

	/**
	 * 构建银行请求，返回的是交易地址的url
	 * @param orderid
	 * @param orderAmount
	 * @param orderIp
	 * @param productId
	 * @param productName
	 * @return
	 */
	public String abcDirectPayRequest(String orderid,double orderAmount,String orderIp,String productId,String productName);
}
