/*
 * Stand-in for the game goods servers' client (com.cyvolio.directbuy.client.DirectbuyClient), in
 * process: a purchase delivers the order to a known player (00, with today's balance date) or is
 * refused (99); queryGameUser answers 00 for a player, 99 otherwise; queryDirectbuyOrder answers 00
 * with the delivery date for an order that server delivered, 99 otherwise. See GameServers.
 */
package com.cyvolio.directbuy.client;

import com.cyvolio.pay.stub.games.GameServers;

public class DirectbuyClient {

	public static DirectbuyReturn directbuy(String host, int port, String key, int timeout, String orderid,
			String goodsexchangeno, int goodstimes, int goodsvalue, String payuserid, String getuserid,
			String userip, String info1, String info2) {
		return directbuy2(host, port, key, timeout, orderid, goodsexchangeno, goodstimes, goodsvalue, payuserid,
				getuserid, userip, info1, info2, "");
	}

	public static DirectbuyReturn directbuy2(String host, int port, String key, int timeout, String orderid,
			String goodsexchangeno, int goodstimes, int goodsvalue, String payuserid, String getuserid,
			String userip, String info1, String info2, String gameid) {
		String code = GameServers.deliver(host, port, gameid, orderid, getuserid);
		return new DirectbuyReturn(code, code.equals("00") ? GameServers.deliveredOn(host, port, gameid, orderid) : "");
	}

	public static DirectbuyReturn queryGameUser(String host, int port, String key, int timeout, String userid) {
		return queryGameUser2(host, port, key, timeout, userid, "");
	}

	public static DirectbuyReturn queryGameUser2(String host, int port, String key, int timeout, String userid,
			String gameid) {
		return new DirectbuyReturn(GameServers.isPlayer(userid) ? "00" : "99", "");
	}

	public static DirectbuyReturn queryDirectbuyOrder(String host, int port, String key, int timeout,
			String orderid) {
		return queryDirectbuyOrder2(host, port, key, timeout, orderid, "");
	}

	public static DirectbuyReturn queryDirectbuyOrder2(String host, int port, String key, int timeout,
			String orderid, String gameid) {
		String date = GameServers.deliveredOn(host, port, gameid, orderid);
		return date == null ? new DirectbuyReturn("99", "") : new DirectbuyReturn("00", date);
	}
}
