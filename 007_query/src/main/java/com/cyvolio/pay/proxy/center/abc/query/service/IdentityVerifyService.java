package com.cyvolio.pay.proxy.center.abc.query.service;

public interface IdentityVerifyService {
	
	/**
	 * 验证身份证请求的交易明细
	 * @param certificateType
	 * @param certificateNo
	 * @param resultNotifyURL
	 * @param bankCardNo
	 * @return
	 */
	public String getIdentityVerifyURL(String certificateType,String certificateNo,String resultNotifyURL,String bankCardNo);
}
