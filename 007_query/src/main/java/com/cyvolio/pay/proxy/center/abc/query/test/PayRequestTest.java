/*
 * Sends one small direct payment through IFacade.INSTANCE and prints its ret= result string.
 */
package com.cyvolio.pay.proxy.center.abc.query.test;

import com.cyvolio.pay.proxy.center.abc.query.facade.IFacade;

import org.junit.Test;

public class PayRequestTest {

	@Test
	public void testPayRequest(){
		String result = IFacade.INSTANCE.abcDirectPayRequest("MD20111227142463", 0.01, "203.0.113.71", "111", "迅雷会员");
		System.out.println(result);
	}
}
