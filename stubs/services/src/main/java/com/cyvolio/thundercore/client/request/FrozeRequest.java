/*
 * Stand-in for the points core's freeze request (thundercore); see ClientProxy.
 */
package com.cyvolio.thundercore.client.request;

public class FrozeRequest {
	private final String applyId;

	public FrozeRequest(String bizNo, String bizKey, String applyId, String userName, String userShow,
			String amount, String remark) {
		this.applyId = applyId;
	}

	public String getApplyId() {
		return applyId;
	}
}
