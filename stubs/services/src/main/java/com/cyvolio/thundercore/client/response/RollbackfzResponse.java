/*
 * Stand-in for the points core's rollback-freeze answer (thundercore); see ClientProxy.
 */
package com.cyvolio.thundercore.client.response;

public class RollbackfzResponse {
	private final String rtnCode;

	public RollbackfzResponse(String rtnCode) {
		this.rtnCode = rtnCode;
	}

	public String getRtnCode() {
		return rtnCode;
	}
}
