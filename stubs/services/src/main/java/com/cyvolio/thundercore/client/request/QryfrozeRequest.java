/*
 * Stand-in for the points core's freeze query request (thundercore); see ClientProxy.
 */
package com.cyvolio.thundercore.client.request;

public class QryfrozeRequest {
	private final String applyId;
	private final String frozeId;
	private final String queryType;

	public QryfrozeRequest(String bizNo, String bizKey, String applyId, String userShow, String userId,
			String frozeId, String queryType) {
		this.applyId = applyId;
		this.frozeId = frozeId;
		this.queryType = queryType;
	}

	public String getApplyId() {
		return applyId;
	}

	public String getFrozeId() {
		return frozeId;
	}

	public String getQueryType() {
		return queryType;
	}
}
