/*
 * Stand-in for the points-account core's client (thundercore, ClientProxy.create().request(...)),
 * in process and in memory. A payment service: by default it answers as a core where nothing has
 * been paid, so a freeze is refused (code 22), a query finds no freeze (result 4) and a commit or
 * rollback finds nothing to act on (code 07). Only test code sets ClientProxy.paid = true; then a
 * freeze is accepted with the freeze id "F" + its apply id, kept here for query (result 1 frozen,
 * 2 committed, 3 rolled back), commit and rollback.
 */
package com.cyvolio.thundercore.client.proxy;

import com.cyvolio.thundercore.client.request.CommitfzRequest;
import com.cyvolio.thundercore.client.request.FrozeRequest;
import com.cyvolio.thundercore.client.request.QryfrozeRequest;
import com.cyvolio.thundercore.client.request.RollbackfzRequest;
import com.cyvolio.thundercore.client.response.CommitfzResponse;
import com.cyvolio.thundercore.client.response.FrozeResponse;
import com.cyvolio.thundercore.client.response.QryfrozeResponse;
import com.cyvolio.thundercore.client.response.RollbackfzResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientProxy {
	/** Test code only: true makes the users' points there, so freezes are accepted. */
	public static volatile boolean paid = false;

	/** freeze id -> state (1 frozen, 2 committed, 3 rolled back) */
	private static final Map<String, String> freezes = new ConcurrentHashMap<String, String>();

	public static ClientProxy create() {
		return new ClientProxy();
	}

	public Object request(Object req) {
		if (req instanceof FrozeRequest) {
			if (!paid) {
				return new FrozeResponse("22", "");
			}
			String frozeId = "F" + ((FrozeRequest) req).getApplyId();
			freezes.putIfAbsent(frozeId, "1");
			return new FrozeResponse("00", frozeId);
		}
		if (req instanceof QryfrozeRequest) {
			QryfrozeRequest q = (QryfrozeRequest) req;
			// type 1 looks the freeze up by the apply id of the freeze, any other by the freeze id
			String frozeId = "1".equals(q.getQueryType()) ? "F" + q.getApplyId() : q.getFrozeId();
			String state = frozeId == null ? null : freezes.get(frozeId);
			return state == null ? new QryfrozeResponse("00", "4", "") : new QryfrozeResponse("00", state, frozeId);
		}
		if (req instanceof CommitfzRequest) {
			String frozeId = ((CommitfzRequest) req).getFrozeId();
			if (frozeId != null && freezes.replace(frozeId, "1", "2")) {
				return new CommitfzResponse("00", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			}
			return new CommitfzResponse("07", "");
		}
		if (req instanceof RollbackfzRequest) {
			String frozeId = ((RollbackfzRequest) req).getFrozeId();
			return new RollbackfzResponse(frozeId != null && freezes.replace(frozeId, "1", "3") ? "00" : "07");
		}
		throw new IllegalArgumentException("unknown request " + req);
	}
}
