/*
 * Stand-in for the points core's freeze answer (thundercore); see ClientProxy.
 */
package com.cyvolio.thundercore.client.response;

public class FrozeResponse {
	private final String rtnCode;
	private final String frozeId;

	public FrozeResponse(String rtnCode, String frozeId) {
		this.rtnCode = rtnCode;
		this.frozeId = frozeId;
	}

	public String getRtnCode() {
		return rtnCode;
	}

	public String getFrozeId() {
		return frozeId;
	}
}
