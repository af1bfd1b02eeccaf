/*
 * What the game server stand-ins (DirectbuyClient, SXActiveProxy, SXVIPProxy) share, in memory: the
 * orders each game server (host:port, game id) has delivered with the date it delivered them. A
 * player is a user of the user directory stand-in (UserUtility); goods for anyone else are refused.
 */
package com.cyvolio.pay.stub.games;

import com.cyvolio.channel.util.UserUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GameServers {
	private static final Map<String, String> delivered = new ConcurrentHashMap<String, String>();

	public static boolean isPlayer(String userid) {
		return UserUtility.getUserNameByUserId(userid) != null;
	}

	/** Delivers an order to a player and answers 00, or answers 99 for anyone else. */
	public static String deliver(String host, int port, String gameid, String orderid, String userid) {
		if (!isPlayer(userid)) {
			return "99";
		}
		delivered.putIfAbsent(host + ":" + port + "/" + gameid + "/" + orderid,
				new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		return "00";
	}

	/** The date the order was delivered, or null when it was not. */
	public static String deliveredOn(String host, int port, String gameid, String orderid) {
		return delivered.get(host + ":" + port + "/" + gameid + "/" + orderid);
	}
}
