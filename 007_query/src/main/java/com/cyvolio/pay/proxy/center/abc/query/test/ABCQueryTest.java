/*
 * Manual calls into IFacade.INSTANCE for order lookup, settlement download, refund and card
 * verification. Only testQuery has @Test, so the other methods run only when called directly.
 */
package com.cyvolio.pay.proxy.center.abc.query.test;

import com.cyvolio.pay.proxy.center.abc.query.facade.IFacade;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;

public class ABCQueryTest {

	@Test
	public void testQuery(){
		Map<String, String> info = IFacade.INSTANCE.getOrderInfo("MD20111227142463");
	
		// Prints each field of the returned order map as key=value.
		for (Map.Entry<String, String> e : info.entrySet()){
			System.out.println(e.getKey()+"="+e.getValue());
		}
	}
	
	public void testSettle() throws IOException{
		// The settle date uses the slash-separated form that ABCUtil's yyyy/MM/dd formatter also
		// produces.
		IFacade.INSTANCE.downloadSettleFile("2011/12/29","20111229abcfile.txt");
	}

    public void refund() {
        IFacade.INSTANCE.abcRefundService("2012020315313","MD20111227142454", 0.01D);
    }

    public void verifyCard() {
        String result = IFacade.INSTANCE.getVerifyURL("I", "000000190001010000", "http://203.0.113.10/getresult.do");
        System.out.println(result);
    }

}
