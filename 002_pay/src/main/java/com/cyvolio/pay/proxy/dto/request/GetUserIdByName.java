/*
 * Builds a call to the getUserIdByName service from a name; the overrides supply the service name
 * and UserIdResponse as the answer class, and request() returns the base class result with that
 * type.
 */
package com.cyvolio.pay.proxy.dto.request;

import com.cyvolio.pay.AbstractProxyRequest;
import com.cyvolio.pay.AbstractProxyResponse;
import com.cyvolio.pay.proxy.dto.response.UserIdResponse;

public class GetUserIdByName extends AbstractProxyRequest<UserIdResponse> {
	private String name;
	private static final String serviceName = "getUserIdByName";
	/**
	 * Stays "-1" for every instance, since no constructor or setter changes it.
	 */
	private String userType = "-1";
	
	public GetUserIdByName() {
		super();
	}

	public GetUserIdByName(String name) {
		super();
		this.name = name;
	}

	@Override
	public String getServiceName() {
		return serviceName;
	}

	@Override
	protected Class<? extends AbstractProxyResponse> getResponseClass() {
		return UserIdResponse.class;
	}
	
	/**
	 * The answer is a UserIdResponse only while getResponseClass returns that class.
	 */
	@Override
	public UserIdResponse request() {
		return super.request();
	}

	
}
