/*
 * Stand-in for the game goods servers' answer (com.cyvolio.directbuy.client.DirectbuyReturn); see
 * DirectbuyClient.
 */
package com.cyvolio.directbuy.client;

public class DirectbuyReturn {
	private final String code;
	private final String balanceDate;

	public DirectbuyReturn(String code, String balanceDate) {
		this.code = code;
		this.balanceDate = balanceDate;
	}

	public String getCode() {
		return code;
	}

	public String getBalanceDate() {
		return balanceDate;
	}

	public String getThirdpartycode() {
		return "";
	}

	public String getExceptionmsg() {
		return "";
	}
}
