/*
 * Client-side reply carrying one phone number, plus inherited error details.
 */
package com.cyvolio.pay.proxy.dto.response;

import com.cyvolio.pay.AbstractProxyResponse;

public class UserPhoneResponse extends AbstractProxyResponse {

	private String phone;

	public String getPhone() {
		return phone;
	}
}
