/*
 * Stand-in for a game server's VIP and gift-pack client (com.cyvolio.sxvip.proxy.SXVIPProxy), in
 * process: the VIP time or gift pack reaches a known player (00) or is refused (99); delivered
 * orders are remembered for DirectbuyClient.queryDirectbuyOrder. See GameServers.
 */
package com.cyvolio.sxvip.proxy;

import com.cyvolio.pay.stub.games.GameServers;

public class SXVIPProxy {
	private final String host;
	private final int port;
	private final String gameid;

	public SXVIPProxy(String host, int port, String key, String gameid) {
		this.host = host;
		this.port = port;
		this.gameid = gameid;
	}

	public String cashForVip(String payuserid, String getuserid, String value, String times, String orderid) {
		return GameServers.deliver(host, port, gameid, orderid, getuserid);
	}

	public String cashForLiBao(String payuserid, String getuserid, String value, String libaoType, String orderid) {
		return GameServers.deliver(host, port, gameid, orderid, getuserid);
	}
}
