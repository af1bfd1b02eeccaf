/*
 * Stand-in for the points core's rollback-freeze request (thundercore); see ClientProxy.
 */
package com.cyvolio.thundercore.client.request;

public class RollbackfzRequest {
	private final String frozeId;

	public RollbackfzRequest(String bizNo, String bizKey, String applyId, String userName, String userShow,
			String frozeId) {
		this.frozeId = frozeId;
	}

	public String getFrozeId() {
		return frozeId;
	}
}
