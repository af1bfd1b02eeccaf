/*
 * Stand-in for the points core's freeze query answer (thundercore); see ClientProxy.
 */
package com.cyvolio.thundercore.client.response;

public class QryfrozeResponse {
	private final String rtnCode;
	private final String queryResult;
	private final String queryfrozeId;

	public QryfrozeResponse(String rtnCode, String queryResult, String queryfrozeId) {
		this.rtnCode = rtnCode;
		this.queryResult = queryResult;
		this.queryfrozeId = queryfrozeId;
	}

	public String getRtnCode() {
		return rtnCode;
	}

	public String getQueryResult() {
		return queryResult;
	}

	public String getQueryfrozeId() {
		return queryfrozeId;
	}
}
