/*
 * Client-side reply carrying one user id, plus inherited error details.
 */
package com.cyvolio.pay.proxy.dto.response;

import com.cyvolio.pay.AbstractProxyResponse;

public class UserIdResponse extends AbstractProxyResponse {

	private String userid;

	public String getUserid() {
		return userid;
	}
}
