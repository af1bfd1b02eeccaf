/*
 * Seeds one product with its goods, exchange and parameter entries, plus a second product that has
 * goods but no exchange and no parameter entries, then drives the pay facade. Each test checks
 * both the objects the facade returns and the raw tables, read through the shared JdbcTemplate.
 * The helpers insert orders straight into directbuy, directbuyok or directbuyokhis with fixed
 * users and amounts and read them back through the facade, so a test can start from any chosen
 * status. Check failures are read from the after-monitor facade by trade seqid. The static flag on
 * ClientProxy decides whether freeze calls succeed.
 */
package com.cyvolio.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyvolio.aftermonitor.vo.Checkfails;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.directbuy.client.DirectbuyClient;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.util.PayFunctionConstant;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.util.XLDirectbuyException;
import com.cyvolio.pay.vo.Dayend;
import com.cyvolio.pay.vo.Dayendcontrol;
import com.cyvolio.pay.vo.Directbuy;
import com.cyvolio.pay.vo.DirectbuyExecute;
import com.cyvolio.pay.vo.Directbuyok;
import com.cyvolio.thundercore.client.proxy.ClientProxy;
import com.cyvolio.thundercore.client.request.FrozeRequest;
import com.cyvolio.thundercore.client.response.FrozeResponse;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The direct-buy orders' jobs through the facade: the purchase, the repair of pending and
 * completed orders by their status, their listings and the day end. The points core is unpaid
 * unless a test switches it to paid (reset after each test).
 */
public class DirectbuyTest {

	private static final IFacade facade = IFacade.INSTANCE;
	/**
	 * P is the seeded product, G its goods and X its exchange; OLD is a past date, used so that
	 * day-end and history rows stay apart from today's rows in date-filtered queries.
	 */
	private static final String P = "900901", G = "01", X = "91", OLD = "2001-09-09";
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void load() throws Exception {
		// Every insert below goes through this template, so the rows exist before any facade call
		// reads them.
		jdbc = TestDb.jdbc();
		// P gets an exchange and parameter entries below, while 900902 gets goods only, so a
		// purchase of 900902 fails at the freeze with code 08 in purchaseErrors.
		jdbc.update("insert into ourproducts (ourproductno, ourproductflag, ourproducttype, ourproductname) values (?,'T','00','test game'),(?,'T','10','no biz')", P, "900902");
		jdbc.update("insert into ourgoods (ourproductno, ourgoodsno, ourgoodsname, goodsunit, serverhost, serverport) values (?,?,'gold','coin','127.0.0.1','18309'),('900902',?,'gold','coin','127.0.0.1','18309')", P, G, G);
		// Exchange X has goodsnum 100, goodslargess 10 and goodsvalue 5, matching the order's unit
		// value of 5; purchaseCommitsWhenPaid expects xgoodsnum 100 from this row.
		jdbc.update("insert into ourgoodsexchange (ourproductno, ourgoodsno, goodsexchangeno, goodsnum, goodslargess, goodsvalue) values (?,?,?,100,10,5)", P, G, X);
		// BizNoSets maps P to the biz name and key that freeze() sends; GoodskeySets is keyed on
		// product plus goods, 90090101, and holds the key name that the goods-server call in
		// pendingOrdersWithFrozenPoints passes.
		jdbc.update("insert into libclassd (classno, itemno, itemname, itemvalue) values ('BizNoSets',?,'pay003','pay003key'),('GoodskeySets',?,'key900901','')", P, P + G);
		// Called after the libclassd inserts so that the parameters the facade reads reflect the
		// new rows.
		PayFunctionConstant.resetParams();
	}

	@After
	public void unpaid() {
		ClientProxy.paid = false;
	}

	/**
	 * Builds a purchase for the given product: 2 times the value 5 gives the total of 10. Payer
	 * and receiver are given by display name, and the facade resolves them, so bob becomes 100002
	 * in purchaseEndsRefusedByUnpaidCore.
	 */
	private static Directbuy order(String product) {
		Directbuy d = new Directbuy();
		d.setOurproductno(product);
		d.setOurgoodsno(G);
		d.setGoodsexchangeno(X);
		d.setGoodsvalue(5);
		d.setGoodstimes(2);
		d.setTotalvalue(10);
		d.setUsershowpay("alice");
		d.setUsershowget("bob");
		d.setUserip("127.0.0.1");
		return d;
	}

	/** A stored order as another program left it; its directbuyid is D + 18 characters. */
	private static Directbuy pending(long seqid, String status, String applyfrozeid, String frozeid) {
		// The ordertime is now, so queries dated today find the row; it is then reloaded by seqid,
		// so the caller holds the facade's view of it.
		jdbc.update("insert into directbuy (seqid, directbuyid, ourproductno, ourgoodsno, goodsexchangeno, goodsvalue, goodstimes, totalvalue,"
				+ " payuserid, getuserid, usershowpay, usershowget, directbuystatus, ordertime, applyfrozeid, frozeid)"
				+ " values (?,?,?,?,?,5,2,10,'100001','100002','alice','bob',?,?,?,?)",
				seqid, "D900000000000" + seqid, P, G, X, status, Utility.timeofnow(), applyfrozeid, frozeid);
		Directbuy q = new Directbuy();
		q.setSeqid(seqid);
		return facade.findDirectbuy(q);
	}

	private static Directbuyok completed(String table, long seqid, String paystatus, String frozeid, String date) {
		// goodstimes is the seqid's last digit and totalvalue is five times that, so 990402 gives
		// 2 and 10 and 990403 gives 3 and 15, the figures that dayEnd sums to 5 and 25.
		jdbc.update("insert into " + table + " (seqid, directbuyid, ourproductno, ourgoodsno, goodsexchangeno, goodsvalue, goodstimes, totalvalue,"
				+ " payuserid, getuserid, usershowpay, usershowget, thunderpaystatus, ordertime, frozeid, balancedate, goodsdate)"
				+ " values (?,?,?,?,?,5,?,?,'100001','100002','alice','bob',?,?,?,?,?)",
				seqid, "D900000000000" + seqid, P, G, X, seqid % 10, 5 * (seqid % 10), paystatus, date + " 10:00:00", frozeid, date, date);
		return facade.getDirectbuyokById(seqid);
	}

	/** A freeze the core holds (test code switches the core to paid first). */
	private static String freeze(String applyid) {
		// Requests a freeze of 10.0 under the biz name and key seeded in BizNoSets and returns the
		// freeze id the core issues; the apply id passed here is what the pending rows use as
		// their applyfrozeid.
		return ((FrozeResponse) ClientProxy.create().request(new FrozeRequest("pay003", "pay003key", applyid, "alice", "alice", "10.0", ""))).getFrozeId();
	}

	private static String status(long seqid) {
		// Null once the pending row is gone, which is how tests see that an order was committed or
		// deleted.
		Directbuy d = facade.getDirectbuyById(seqid);
		return d == null ? null : d.getDirectbuystatus();
	}

	private static String alarm(long seqid) {
		Checkfails q = new Checkfails();
		q.setMonitortype("Directbuy");
		q.setTradeseqid(seqid);
		// Uses the after-monitor facade, not the pay one, filtered on monitor type Directbuy and
		// the trade seqid.
		Sheet<Checkfails> s = com.cyvolio.aftermonitor.facade.IFacade.INSTANCE.queryCheckfails(q, null);
		// Returns isalarm and faildesp of the first match joined by a colon, or null, so one
		// equality check covers both the alarm flag and the text.
		return s.getRowcount() == 0 ? null : s.getDatas().get(0).getIsalarm() + ":" + s.getDatas().get(0).getFaildesp();
	}

	@Test
	public void purchaseEndsRefusedByUnpaidCore() {
		// With the core unpaid the freeze is refused, giving flag 1 and freeze code 22, yet by
		// then the receiver has already been resolved to 100002.
		DirectbuyExecute e = facade.callDirectbuy(order(P));
		assertEquals(1, e.getFlag());
		assertEquals("22", e.getDirectbuy().getFrozecode());
		assertEquals("100002", e.getDirectbuy().getGetuserid());
		String id = e.getDirectbuy().getDirectbuyid();
		// Neither the pending table nor the completed table keeps the refused order.
		assertEquals(0, jdbc.queryForInt("select count(*) from directbuy where directbuyid=?", id)
				+ jdbc.queryForInt("select count(*) from directbuyok where directbuyid=?", id));
	}

	@Test
	public void purchaseCommitsWhenPaid() {
		ClientProxy.paid = true;
		DirectbuyExecute e = facade.callDirectbuy(order(P));
		assertEquals(0, e.getFlag());
		String id = e.getDirectbuyok().getDirectbuyid();
		Directbuyok q = new Directbuyok();
		q.setDirectbuyid(id);
		q.setThunderpaystatus("Y");
		List<Directbuyok> ok = facade.queryDirectbuyok(q, null).getDatas();
		assertEquals(1, ok.size());
		assertEquals(Utility.dateofnow(), ok.get(0).getBalancedate());
		// The apply-submit id is the order id without its leading D.
		assertEquals(id.substring(1), ok.get(0).getApplysubmitid());
		assertEquals("100", ok.get(0).getXgoodsnum());
		// Once the order is committed, its pending row is removed.
		assertEquals(0, jdbc.queryForInt("select count(*) from directbuy where directbuyid=?", id));
	}

	@Test
	public void purchaseErrors() {
		// An unknown payer display name gives code 02, and an unknown product gives code 04.
		refused(order(P), "nobody", "02");
		refused(order("900999"), "alice", "04");
		// no points-core settings for the product: the freeze fails before any answer, the order stays as D
		refused(order("900902"), "alice", "08");
		assertEquals(1, jdbc.queryForInt("select count(*) from directbuy where ourproductno='900902' and directbuystatus='D'"));
	}

	/**
	 * Passes only if callDirectbuy throws XLDirectbuyException with this code; a normal return
	 * fails with the code as the message.
	 */
	private static void refused(Directbuy d, String payer, String code) {
		d.setUsershowpay(payer);
		try {
			facade.callDirectbuy(d);
			fail(code);
		} catch (XLDirectbuyException e) {
			assertEquals(code, e.getCode());
		}
	}

	@Test
	public void pendingOrdersListedAndRepairedByStatusUnpaid() {
		// C and B carry a freeze id the core does not hold; D carries only an apply id.
		Directbuy c = pending(990101, "C", "", "F1"), b = pending(990102, "B", "", "F2"), d = pending(990103, "D", "900000000000000103", "");
		Directbuy q = new Directbuy();
		// Among today's rows for P, the status filter leaves one; the listing also carries the
		// product name taken from ourproducts.
		q.setFromdate(Utility.dateofnow());
		q.setTodate(Utility.dateofnow());
		q.setOurproductno(P);
		q.setDirectbuystatus("B");
		assertEquals(1, facade.queryDirectbuy(q, null).getRowcount());
		assertEquals("test game", facade.queryDirectbuy(q, null).getDatas().get(0).getOurproductname());

		// C: the goods server never delivered it, the rollback finds no freeze: B
		facade.callDirectbuyexception(c);
		assertEquals("B", status(990101));
		// B: the core knows no such freeze: stays B, a check failure is raised
		facade.callDirectbuyexception(b);
		assertEquals("B", status(990102));
		// The check failure is found by seqid, and its text carries the order id.
		assertEquals("T:订单:D900000000000990102应该撤销的冻结雷点在核心库中不存在", alarm(990102));
		// D: the core never froze it: A
		facade.callDirectbuyexception(d);
		assertEquals("A", status(990103));
		assertNull(alarm(990103));
	}

	@Test
	public void pendingOrdersWithFrozenPoints() {
		ClientProxy.paid = true;
		// D whose freeze the core holds: B with that freeze, then the next pass rolls it back: A
		freeze("900000000000000201");
		Directbuy d = pending(990201, "D", "900000000000000201", "");
		facade.callDirectbuyexception(d);
		assertEquals("B", status(990201));
		// Reloaded so that the second pass sees the freeze id written in the B step, which is F
		// followed by the apply id.
		Directbuy b = facade.getDirectbuyById(990201);
		assertEquals("F900000000000000201", b.getFrozeid());
		facade.callDirectbuyexception(b);
		assertEquals("A", status(990201));
		// C with its points frozen and not delivered: rolled back, A
		facade.callDirectbuyexception(pending(990202, "C", "", freeze("900000000000000202")));
		assertEquals("A", status(990202));
		// C delivered by the goods server: committed into directbuyok, the pending order removed
		Directbuy c = pending(990203, "C", "", freeze("900000000000000203"));
		// Delivers the order on the goods server first, using the key name from GoodskeySets, so
		// the repair pass finds it delivered and commits it rather than rolling it back.
		DirectbuyClient.directbuy("127.0.0.1", 18309, "key900901", 40000, c.getDirectbuyid(), X, 2, 500, "100001", "100002", "", "", "");
		facade.callDirectbuyexception(c);
		assertNull(status(990203));
		assertEquals("Y", jdbc.queryForObject("select thunderpaystatus from directbuyok where directbuyid=?", String.class, c.getDirectbuyid()));
	}

	@Test
	public void completedOrdersListedAndRecommitted() {
		String today = Utility.dateofnow();
		// The N row sits in today's directbuyok and the Y row in directbuyokhis on OLD; the two
		// dated queries below each find their row, including the history one.
		Directbuyok n = completed("directbuyok", 990301, "N", "F3", today);
		completed("directbuyokhis", 990302, "Y", "", OLD);
		Directbuyok q = new Directbuyok();
		q.setFromdate(today);
		q.setTodate(today);
		q.setThunderpaystatus("N");
		q.setOurproductno(P);
		assertEquals(990301, facade.queryDirectbuyok(q, null).getDatas().get(0).getSeqid());
		q.setFromdate(OLD);
		q.setTodate(OLD);
		// An empty status does not narrow the listing, so the Y row is found.
		q.setThunderpaystatus("");
		assertEquals(990302, facade.queryDirectbuyok(q, null).getDatas().get(0).getSeqid());

		// the core knows no such freeze: stays N, a check failure is raised
		facade.callDirectbuyokexception(n);
		assertEquals("N", facade.getDirectbuyokById(990301).getThunderpaystatus());
		assertEquals("T:订单:D900000000000990301应该提交的冻结雷点在核心库中不存在", alarm(990301));
		// its freeze still held by the core: committed again, Y
		ClientProxy.paid = true;
		// The freeze is taken while the core is paid, so the recommit finds it held and sets Y.
		Directbuyok f = completed("directbuyok", 990303, "N", freeze("900000000000000303"), today);
		facade.callDirectbuyokexception(f);
		assertEquals("Y", facade.getDirectbuyokById(990303).getThunderpaystatus());
	}

	@Test
	public void dayEnd() {
		// Both rows share P, G, X and OLD, so day end gives one sum: goodstimes 2 + 3 = 5 and
		// value 10 + 15 = 25.
		completed("directbuyok", 990402, "Y", "", OLD);
		completed("directbuyok", 990403, "Y", "", OLD);
		Directbuyok q = new Directbuyok();
		q.setBalancedate(OLD);
		List<Directbuyok> sums = facade.dayendDirectbuyok(q);
		assertEquals(1, sums.size());
		assertEquals(5, sums.get(0).getGoodstimes());
		assertEquals(25, sums.get(0).getTotalvalue());
		Dayend de = new Dayend();
		de.setBalancedate(OLD);
		de.setOurproductno(P);
		de.setOurgoodsno(G);
		de.setGoodsexchangeno(X);
		de.setGoodstimes(sums.get(0).getGoodstimes());
		de.setTotalvalue(sums.get(0).getTotalvalue());
		facade.insertDayend(de);
		Dayend dq = new Dayend();
		dq.setFromdate(OLD);
		dq.setTodate(OLD);
		// The day-end row is listed with the product name taken from ourproducts.
		Dayend row = facade.queryDayend(dq, null).getDatas().get(0);
		assertEquals("test game", row.getOurproductname());
		assertEquals(25, row.getTotalvalue());

		// rolled back orders up to the date are removed, others stay
		jdbc.update("insert into directbuy (seqid, directbuystatus, ordertime) values (990404,'A',?),(990405,'C',?)", OLD + " 10:00:00", OLD + " 10:00:00");
		Directbuy dd = new Directbuy();
		dd.setTodate(OLD);
		facade.dayendDeleteDirectbuy(dd);
		assertNull(status(990404));
		assertEquals("C", status(990405));

		Dayendcontrol c = new Dayendcontrol();
		c.setBalancedate(OLD);
		// Step 1 is stored as F, found again by date and step, and updated to S.
		c.setStep((short) 1);
		c.setControlresult("F");
		facade.insertDayendcontrol(c);
		Dayendcontrol found = facade.findDayendcontrol(c);
		found.setControlresult("S");
		facade.updateDayendcontrol(found);
		assertEquals("S", facade.getDayendcontrolById(found.getSeqid()).getControlresult());
		// a template without a result finds the step whatever its result
		Dayendcontrol byDate = new Dayendcontrol();
		byDate.setBalancedate(OLD);
		assertEquals(found.getSeqid(), facade.findDayendcontrol(byDate).getSeqid());
	}

	/** A quote in a filter value is matched as text. */
	@Test
	public void filtersTakeQuotesAsText() {
		Directbuy d = new Directbuy();
		d.setUsershowpay("o'hara");
		// Each listing must return zero rows rather than throw.
		assertEquals(0, facade.queryDirectbuy(d, null).getRowcount());
		Directbuyok ok = new Directbuyok();
		ok.setUsershowpay("o'hara");
		assertEquals(0, facade.queryDirectbuyok(ok, null).getRowcount());
		Dayend de = new Dayend();
		de.setOurproductno("o'hara");
		assertEquals(0, facade.queryDayend(de, null).getRowcount());
	}
}
