/*
 * Stand-in for a game server's points and activation-card client (com.cyvolio.serverclient.SXActiveProxy),
 * in process: points or a card reach a known player (00) or are refused (99); delivered orders are
 * remembered for DirectbuyClient.queryDirectbuyOrder. See GameServers.
 */
package com.cyvolio.serverclient;

import com.cyvolio.pay.stub.games.GameServers;

public class SXActiveProxy {
	private final String host;
	private final int port;
	private final String gameid;

	public SXActiveProxy(String host, int port, String key, String gameid) {
		this.host = host;
		this.port = port;
		this.gameid = gameid;
	}

	public String paySendPoints(String serverinfo, String userid, String points, String orderid, String value) {
		return GameServers.deliver(host, port, gameid, orderid, userid);
	}

	public String sendNewActiveCard(String userid, String locationid, String serverid, String cardtype) {
		return GameServers.isPlayer(userid) ? "00" : "99";
	}

	public String sendPoints(String serverinfo, String userid, String points, String orderid) {
		return GameServers.deliver(host, port, gameid, orderid, userid);
	}
}
