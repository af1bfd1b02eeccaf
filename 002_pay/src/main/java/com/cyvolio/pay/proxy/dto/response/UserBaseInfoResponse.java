/*
 * Client-side base-info reply with getters only; the error accessor comes from
 * AbstractProxyResponse, as getErrorMsg calls in ProxyClientTest show.
 */
package com.cyvolio.pay.proxy.dto.response;

import com.cyvolio.pay.AbstractProxyResponse;

public class UserBaseInfoResponse extends AbstractProxyResponse {

	private String userno;
	private String usertype;
	private String usernewno;
	private String usrname;

	public String getUserno() {
		return userno;
	}

	public String getUsertype() {
		return usertype;
	}

	public String getUsernewno() {
		return usernewno;
	}

	public String getUsrname() {
		return usrname;
	}
}
