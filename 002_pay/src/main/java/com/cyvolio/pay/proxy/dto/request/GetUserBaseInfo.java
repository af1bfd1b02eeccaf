package com.cyvolio.pay.proxy.dto.request;

import com.cyvolio.pay.AbstractProxyRequest;
import com.cyvolio.pay.AbstractProxyResponse;
import com.cyvolio.pay.proxy.dto.response.UserBaseInfoResponse;
import com.cyvolio.pay.proxy.dto.response.UserPhoneResponse;

/**
 *  用户支付里的信息
 *  id userid必填
 *  usertype id类型
 */
public class GetUserBaseInfo extends AbstractProxyRequest {

	private String userid;
	private String usertype;
	
	public GetUserBaseInfo() {
		super();
	}

	public GetUserBaseInfo(String userid, String usertype) {
		super();
		this.userid = userid;
		this.usertype = usertype;
	}

	/**
	 * The cast holds only while getResponseClass returns UserBaseInfoResponse; change both
	 * together.
	 */
	@Override
	public UserBaseInfoResponse request() {
		return (UserBaseInfoResponse)super.request();
	}
	
	@Override
	protected Class<? extends AbstractProxyResponse> getResponseClass() {
		return UserBaseInfoResponse.class;
	}

	@Override
	public String getServiceName() {
		return "getuserinfo_base";
	}
	
	/**
	 * Usage sample: a null error message means the call succeeded; otherwise the error code tells
	 * why it failed.
	 */
	public static void main(String[] args) {
		UserPhoneResponse info = new GetUserPhoneById("10000001").request();
		if(info.getErrorMsg() == null){
			info.getPhone();
		}else {
			info.getErrorMsg().getCode();
		}
		
	}

}
