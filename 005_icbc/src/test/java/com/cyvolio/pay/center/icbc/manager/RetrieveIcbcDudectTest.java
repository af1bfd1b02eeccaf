/*
 * Runs retrieveIcbcDudect through IFacade.INSTANCE against an IcbcGateway that listens on the port
 * of IcbcUtil.safeServerIp. It also runs RetrieveManagerImpl.getIcbcResult directly on
 * hand-written XML replies. The gateway is started once for the class and keeps its state between
 * tests, so each test queries its own instruction number. Each outcome is read from the map's
 * status, retMsg, code and amt entries.
 */
package com.cyvolio.pay.center.icbc.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvolio.pay.center.icbc.retrieve.facade.IFacade;
import com.cyvolio.pay.center.icbc.util.IcbcUtil;
import com.cyvolio.pay.center.icbc.vo.IcbcRetrieveVo;
import com.cyvolio.pay.stub.icbc.IcbcGateway;

import java.net.URI;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class RetrieveIcbcDudectTest {
	/**
	 * URI.getPort gives -1 when the URL names no port, so the configured address must carry an
	 * explicit one.
	 */
	private static final int PORT = URI.create(IcbcUtil.safeServerIp).getPort();
	private static IcbcGateway gateway;

	@BeforeClass
	public static void startGateway() throws Exception {
		gateway = new IcbcGateway();
		gateway.start(PORT);
	}

	@AfterClass
	public static void stopGateway() {
		gateway.stop();
	}

	private static Map<String, String> query(String no) {
		return IFacade.INSTANCE.retrieveIcbcDudect(new IcbcRetrieveVo(no));
	}

	@Test
	public void instructionNotDebitedIsN() {
		Map<String, String> map = query("111028976784133302");
		assertEquals("N", map.get("status"));
		assertEquals("未扣款", map.get("retMsg"));
		assertEquals("6", map.get("code"));
	}

	@Test
	public void debitedInstructionIsSWithAmount() {
		// The instruction must be marked as debited before it is queried, because the gateway
		// answers from its current state.
		gateway.setDebited("111028976784133301");
		Map<String, String> map = query("111028976784133301");
		assertEquals("S", map.get("status"));
		assertEquals("1000", map.get("amt"));
		assertEquals("", map.get("retMsg"));
	}

	@Test
	public void retCodeErrorIsNWithBankMessage() {
		// For an instruction the gateway does not know, its error text passes into retMsg and no
		// code entry is set.
		Map<String, String> map = query("999");
		assertEquals("N", map.get("status"));
		assertEquals("指令不存在:999", map.get("retMsg"));
		assertNull(map.get("code"));
	}

	@Test
	public void result7WithoutAmountIsN() {
		// Result 7 without an amount element still yields N rather than S.
		Map<String, String> map = new RetrieveManagerImpl().getIcbcResult("<?xml version=\"1.0\"?><CMS><eb>"
				+ "<pub><RetCode>0</RetCode><RetMsg></RetMsg></pub><out><rd><Result>7</Result></rd></out></eb></CMS>");
		assertEquals("N", map.get("status"));
		assertEquals("金钱为空", map.get("retMsg"));
		assertNull(map.get("amt"));
	}

	@Test
	public void retCode0WithoutRecordIsN() {
		Map<String, String> map = new RetrieveManagerImpl().getIcbcResult("<?xml version=\"1.0\"?><CMS><eb>"
				+ "<pub><RetCode>0</RetCode><RetMsg></RetMsg></pub><out><RetTotalNum>0</RetTotalNum></out></eb></CMS>");
		assertEquals("N", map.get("status"));
		assertNull(map.get("code"));
	}

	@Test
	public void gatewayDownIsN() throws Exception {
		// The finally block restarts the gateway on the same port, because the other tests share
		// the instance started in startGateway.
		gateway.stop();
		try {
			Map<String, String> map = query("111028976784133302");
			assertEquals("N", map.get("status"));
			assertEquals("指令提交有误", map.get("retMsg"));
		} finally {
			gateway.start(PORT);
		}
	}
}
