package com.cyvolio.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.directbuy.client.DirectbuyClient;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.vo.Gamepay;
import com.cyvolio.pay.vo.Gamepayok;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The game payment pages' jobs through the facade, and the recharge branches. */
public class GamepayTest {

	private static final IFacade facade = IFacade.INSTANCE;

	@BeforeClass
	public static void load() throws Exception {
		// Goods 01 points at the game server's port; goods 02 has the port none, so asking its
		// server fails before any recharge.
		TestDb.jdbc().update("insert into ourproducts (ourproductno, ourproductname) values ('910', 'Game 910')");
		TestDb.jdbc().update("insert into ourgoods (ourproductno, ourgoodsno, serverhost, serverport) values"
				+ " ('910', '01', '127.0.0.1', '19010'), ('910', '02', '127.0.0.1', 'none')");
	}

	/**
	 * Goods 01, 1 time, 100 goods and value 10; both display names are i10 plus the id.
	 */
	private static Gamepay pay(String id, String user, String info2, String remark) {
		Gamepay g = new Gamepay();
		g.setGamepayid(id);
		g.setOurproductno("910");
		g.setOurgoodsno("01");
		g.setGoodstimes(1);
		g.setTotalgoods(100);
		g.setTotalvalue(10);
		g.setPayuserid(user);
		g.setGetuserid(user);
		g.setUsershowpay("i10" + id);
		g.setUsershowget("i10" + id);
		g.setOrdertime(DatetimeUtil.now());
		g.setGoodsinfo1("0000101");
		g.setGoodsinfo2(info2);
		g.setRemark(remark);
		return g;
	}

	/** A success row as another program inserts it, in goods status status. */
	private static void paid(String id, String user, String goods, String info2, String remark, String status) {
		Gamepayok ok = new Gamepayok();
		// Copies the same-named fields of a pending order so both tables hold the same data, then
		// sets goods, status and balance date.
		org.springframework.beans.BeanUtils.copyProperties(pay(id, user, info2, remark), ok);
		ok.setOurgoodsno(goods);
		ok.setGoodsstatus(status);
		ok.setBalancedate(DatetimeUtil.today());
		facade.insertGamepayok(ok);
	}

	private static Gamepayok ok(String id) {
		Gamepayok q = new Gamepayok();
		q.setGamepayid(id);
		return facade.findGamepayok(q);
	}

	private static String recharge(String id) {
		// Returns the status the recharge leaves, read back from the success table.
		facade.doRechareGame(id);
		return ok(id).getGoodsstatus();
	}

	@Test
	public void pendingListedMovedAndRecharged() throws Exception {
		// Two pending orders with different payers; the payer filter below keeps only the VIP one.
		facade.insertGamepay(pay("GP10P1", "100001", "", "000001|1"));
		facade.insertGamepay(pay("GP10V1", "100002", "sxvip", "000001|2"));
		Gamepay q = new Gamepay();
		q.setFromdate(DatetimeUtil.today());
		q.setTodate(DatetimeUtil.today());
		q.setPayuserid("100002");
		List<Gamepay> rows = facade.queryGamepay(q, new PagedFliper()).getDatas();
		assertEquals(1, rows.size());
		assertEquals("sxvip", rows.get(0).getGoodsinfo2());

		// Each id is moved and then recharged: the pending row is gone, and the success row is S,
		// dated today, with a 19-character success time and the value kept.
		for (String id : "GP10P1|GP10V1".split("\\|")) {
			facade.doMoveGamepaytoOk(id);
			facade.doRechareGame(id);
			Gamepay gq = new Gamepay();
			gq.setGamepayid(id);
			assertNull(facade.findGamepay(gq));
			Gamepayok ok = ok(id);
			assertEquals("S", ok.getGoodsstatus());
			assertEquals(DatetimeUtil.today(), ok.getBalancedate());
			assertEquals(19, ok.getGoodssuccesstime().length());
			assertEquals(10.0, ok.getTotalvalue(), 0);
		}
		// the VIP order went to the game server as "V" + the id without its first two characters
		assertEquals("00", DirectbuyClient.queryDirectbuyOrder2("127.0.0.1", 19010, null, 1, "V10V1", "000001").getCode());

		// Moving an already moved id again leaves a single success row and raises no error.
		facade.doMoveGamepaytoOk("GP10P1");
		assertEquals(1, TestDb.jdbc().queryForInt("select count(1) from gamepayok where gamepayid='GP10P1'"));
		try {
			// An unknown id is refused with XLRuntimeException.
			facade.doMoveGamepaytoOk("GP10none");
			fail();
		} catch (XLRuntimeException e) {
			assertEquals("不存在GP10none这个订单", e.getMessage());
		}
	}

	@Test
	public void successListWithTotalsAndCountByRemark() {
		// Both rows share the remark i10list|1, so the count and the dated listing each see two
		// rows.
		paid("GP10L1", "100001", "01", "", "i10list|1", "W");
		paid("GP10L2", "100002", "01", "", "i10list|1", "F");
		assertEquals(2, facade.countGamepayokByRemark("i10list|1"));
		Gamepayok q = new Gamepayok();
		q.setFromdate(DatetimeUtil.today());
		q.setTodate(DatetimeUtil.today());
		q.setRemark("i10list|1");
		assertEquals(2, facade.queryGamepayok(q, new PagedFliper()).getRowcount());
		// A row with another remark is left out of the sum, so 2 × 100 = 200.
		paid("GP10L3", "100002", "01", "", "i10other|1", "S");
		assertEquals(200, facade.queryGamepayokSum(q).getTotalgoods());
		q.setRemark("");
		// With the remark cleared, the payer display name and status F pick GP10L2 alone: 100
		// goods and value 10.
		q.setUsershowpay("i10GP10L2");
		q.setGoodsstatus("F");
		Gamepayok sum = facade.queryGamepayokSum(q);
		assertEquals(100, sum.getTotalgoods());
		assertEquals(10.0, sum.getTotalvalue(), 0);
	}

	@Test
	public void chargedOrderIsNotSentAgain() throws Exception {
		// no game id: asked with queryDirectbuyOrder
		paid("GP10C1", "100003", "01", "", "", "W");
		assertEquals("S", recharge("GP10C1"));
		// now sent again, it would be refused (unknown player); the server says it was charged
		TestDb.jdbc().update("update gamepayok set goodsstatus='F', getuserid='999' where gamepayid='GP10C1'");
		assertEquals("S", recharge("GP10C1"));
	}

	@Test
	public void refusedRechargeLeavesFtoW() {
		// The server refuses payer 999, so the F row comes back as W and the W row stays W.
		paid("GP10F1", "999", "01", "sx5", "000001|1", "F");
		paid("GP10F2", "999", "01", "", "000001|1", "W");
		assertEquals("W", recharge("GP10F1"));
		assertEquals("W", recharge("GP10F2"));
	}

	@Test
	public void giftPackAndCardBranches() throws Exception {
		paid("GP10G1", "100001", "01", "sx4", "000001|1", "F");
		assertEquals("S", recharge("GP10G1"));
		// The gift order went to the server as G plus the id from its third character.
		assertEquals("00", DirectbuyClient.queryDirectbuyOrder2("127.0.0.1", 19010, null, 1, "G10G1", "000001").getCode());
		// remark 00024|65: activation card and points; sent again, the server says it was charged
		paid("GP10A1", "100002", "01", "", "00024|65", "F");
		assertEquals("S", recharge("GP10A1"));
		TestDb.jdbc().update("update gamepayok set goodsstatus='F', getuserid='999' where gamepayid='GP10A1'");
		assertEquals("S", recharge("GP10A1"));
		// The same card order for payer 999 is refused and left W.
		paid("GP10A2", "999", "01", "", "00024|65", "F");
		assertEquals("W", recharge("GP10A2"));
	}

	@Test
	public void failuresBeforeRecharge() {
		// the server cannot be asked (port "none"): the status stays
		paid("GP10Q1", "100001", "02", "", "000001|1", "F");
		assertEquals("F", recharge("GP10Q1"));
		// Goods 09 is not seeded for product 910, so the pair is refused before any server call.
		paid("GP10Q2", "100001", "09", "", "000001|1", "F");
		refused("GP10Q2", "无效产品和商品编号");
		refused("GP10none", "不存在GP10none的成功订单");
	}

	private static void refused(String id, String message) {
		try {
			facade.doRechareGame(id);
			fail(message);
		} catch (XLRuntimeException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
