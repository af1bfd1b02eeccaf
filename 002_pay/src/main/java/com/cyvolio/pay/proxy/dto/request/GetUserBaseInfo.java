/*
 * Builds a call to the getUserBaseInfo service from a user id and an id-type code, and the two
 * overrides supply the service name and UserBaseInfoResponse as the answer class for the inherited
 * request(). The constructors differ only in how the type code is set: a string as given, a
 * UserType by its code, or the UID code when no type is passed.
 */
package com.cyvolio.pay.proxy.dto.request;

import com.cyvolio.pay.AbstractProxyRequest;
import com.cyvolio.pay.AbstractProxyResponse;
import com.cyvolio.pay.constant.UserType;
import com.cyvolio.pay.proxy.dto.response.UserBaseInfoResponse;
import com.cyvolio.pay.proxy.dto.response.UserPhoneResponse;

/**
 *  用户支付里的信息
 *  id userid必填
 *  usertype id类型
 */
public class GetUserBaseInfo extends AbstractProxyRequest<UserBaseInfoResponse> {
	private static final String serviceName = "getUserBaseInfo";

	private String userid;
	private String usertype;
	
	/**
	 * Leaves userid and usertype null.
	 */
	public GetUserBaseInfo() {
		super();
	}

	public GetUserBaseInfo(String userid) {
		this.userid = userid;
		this.usertype = UserType.UID.getCode();
	}

	public GetUserBaseInfo(String userid, String usertype) {
		super();
		this.userid = userid;
		this.usertype = usertype;
	}

	public GetUserBaseInfo(String userid, UserType usertype) {
		this.userid = userid;
		// A null UserType throws NullPointerException here.
		this.usertype = usertype.getCode();
	}

	/**
	 * The answer is a UserBaseInfoResponse only while getResponseClass returns that class; change
	 * both together.
	 */
	@Override
	public UserBaseInfoResponse request() {
		return super.request();
	}
	
	@Override
	protected Class<? extends AbstractProxyResponse> getResponseClass() {
		return UserBaseInfoResponse.class;
	}

	@Override
	public String getServiceName() {
		return serviceName;
	}
	
	/**
	 * Sends a phone lookup, not a base-info lookup, for the first argument or a fixed id when none
	 * is given. It prints the phone when getErrorMsg is null, else the error code.
	 */
	public static void main(String[] args) {
		UserPhoneResponse info = new GetUserPhoneById(args.length > 0 ? args[0] : "10000001").request();
		if(info.getErrorMsg() == null){
			System.out.println("phone: " + info.getPhone());
		}else {
			System.out.println("error: " + info.getErrorMsg().getCode());
		}
		
	}

}
