/*
 * Stand-in for the points core's commit-freeze answer (thundercore); see ClientProxy.
 */
package com.cyvolio.thundercore.client.response;

public class CommitfzResponse {
	private final String rtnCode;
	private final String balanceDate;

	public CommitfzResponse(String rtnCode, String balanceDate) {
		this.rtnCode = rtnCode;
		this.balanceDate = balanceDate;
	}

	public String getRtnCode() {
		return rtnCode;
	}

	public String getBalanceDate() {
		return balanceDate;
	}
}
