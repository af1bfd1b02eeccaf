/*
 * Builds a call to the getUserPhoneById service from a user id and its type code, which the
 * setters can change after construction. When no type is given, the UID code is used.
 */
package com.cyvolio.pay.proxy.dto.request;

import com.cyvolio.pay.AbstractProxyRequest;
import com.cyvolio.pay.AbstractProxyResponse;
import com.cyvolio.pay.constant.UserType;
import com.cyvolio.pay.proxy.dto.response.UserPhoneResponse;

public class GetUserPhoneById extends AbstractProxyRequest {

	private static final String serviceName = "getUserPhoneById";
	private String userid;
	private String usertype;
	
	public GetUserPhoneById() {
	}
	public GetUserPhoneById(String userid,UserType usertype) {
		this.userid = userid;
		// A null UserType throws NullPointerException here.
		this.usertype = usertype.getCode();
	}
	public GetUserPhoneById(String userid) {
		this.userid = userid;
		this.usertype = UserType.UID.getCode();
	}
	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsertype() {
		return usertype;
	}

	public void setUsertype(String usertype) {
		this.usertype = usertype;
	}
	@Override
	protected Class<? extends AbstractProxyResponse> getResponseClass() {
		return UserPhoneResponse.class;
	}
	
	@Override
	public UserPhoneResponse request() {
		// The base class is extended raw, so its result must be cast. The cast holds only while
		// getResponseClass returns UserPhoneResponse, else it throws ClassCastException.
		return (UserPhoneResponse)super.request();
	}
	
	@Override
	public String getServiceName() {
		return serviceName;
	}


}
