/*
 * Stand-in for the points core's commit-freeze request (thundercore); see ClientProxy.
 */
package com.cyvolio.thundercore.client.request;

public class CommitfzRequest {
	private final String frozeId;

	public CommitfzRequest(String bizNo, String bizKey, String applyId, String userShow, String userId,
			String frozeId, String amount, String remark) {
		this.frozeId = frozeId;
	}

	public String getFrozeId() {
		return frozeId;
	}
}
