package com.cyvolio.pay.proxy.center.abc.query.service;

public interface CardVerifyService {

	/**
	 * 验证身份证请求的交易明细
	 * @param certificateType
	 * @param certificateNo
	 * @param resultNotifyURL
	 * @return
	 */
	public String getVerifyURL(String certificateType,String certificateNo,String resultNotifyURL);
}
