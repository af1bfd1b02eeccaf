/*
 * Manual checks of the status query. doRetrieve runs a real query through IFacade.INSTANCE, which
 * first builds the Spring context, and prints the reply fields. test2 decodes and prints a fixed
 * Base64 reply, and doTest2 prints a String.split count.
 */
package com.cyvolio.pay.center.icbc.test;

import com.cyvolio.pay.center.icbc.retrieve.facade.IFacade;
import com.cyvolio.pay.center.icbc.util.IcbcUtil;
import com.cyvolio.pay.center.icbc.vo.IcbcRetrieveVo;

import java.util.Map;

import org.junit.Test;

public class RetrieveTest {
	
	/**
	 * Needs the bank gateway to be reachable. The printed code is null unless RetCode was 0 and
	 * Result was something other than 7, the only branch of getIcbcResult that sets it.
	 */
	@Test
	public void doRetrieve() throws Exception{
		// Asks the gateway that icbc.properties names; -DqryfSeqno=... asks for another instruction.
		IcbcRetrieveVo retrieveVo=new IcbcRetrieveVo(System.getProperty("qryfSeqno", "111028976784133301"));
		// Going through INSTANCE rather than new FacadeImpl() is what gives the facade its
		// autowired RetrieveManager.
		Map map=IFacade.INSTANCE.retrieveIcbcDudect(retrieveVo);
		System.out.println(map.get("status"));
		System.out.println(map.get("retMsg"));
		System.out.println(map.get("code"));
	}
	
	public void test2(){
		
		String s="PD94bWwgIHZlcnNpb249IjEuMCIgZW5jb2Rpbmc9IkdCMjMxMiIgc3RhbmRhbG9uZT0ibm8iID8+CjxDTVM+CjxlYj4KPHB1Yj4KPFRyYW5zQ29kZT5RUEVSRElTPC9UcmFuc0NvZGU+CjxDSVM+NDAwMDkwMDAyMjcxMDgzPC9DSVM+CjxCYW5rQ29kZT4xMDI8L0JhbmtDb2RlPgo8SUQ+eHVubGVpLmQuNDAwMDwvSUQ+CjxUcmFuRGF0ZT4yMDExMTAyNzwvVHJhbkRhdGU+CjxUcmFuVGltZT4xMDQ2NDI8L1RyYW5UaW1lPgo8ZlNlcW5vPjIwMTExMDI3Nzg1MDAxNDwvZlNlcW5vPgo8UmV0Q29kZT4wPC9SZXRDb2RlPgo8UmV0TXNnPjwvUmV0TXNnPgo8L3B1Yj4KPG91dD4KPFFyeWZTZXFubz4xMTEwMjc5NjgzNjAyMjczMDA8L1FyeWZTZXFubz4KPFFyeVNlcmlhbE5vPkNNQTMwOTkwODkxOTwvUXJ5U2VyaWFsTm8+CjxPbmxCYXRGPjE8L09ubEJhdEY+CjxTZXR0bGVNb2RlPjI8L1NldHRsZU1vZGU+CjxSZWNBY2NObz40MDAwMDkzMzE5MTAwMDAwNjMzPC9SZWNBY2NObz4KPFJlY0FjY05hbWVDTj7J7tvaytDRuMDXzfjC57y8yvXT0M/euavLvjwvUmVjQWNjTmFtZUNOPgo8UmVjQWNjTmFtZUVOPjwvUmVjQWNjTmFtZUVOPgo8UmV0VG90YWxOdW0+MTwvUmV0VG90YWxOdW0+CjxSZXRUb3RhbEFtdD4xMDwvUmV0VG90YWxBbXQ+CjxDdXJyVHlwZT4wMDE8L0N1cnJUeXBlPgo8QnVzVHlwZT48L0J1c1R5cGU+CjxSZXBSZXNlcnZlZDE+PC9SZXBSZXNlcnZlZDE+CjxSZXBSZXNlcnZlZDI+PC9SZXBSZXNlcnZlZDI+CjxyZD4KPGlTZXFubz4xPC9pU2Vxbm8+CjxRcnlpU2Vxbm8+MTwvUXJ5aVNlcW5vPgo8UXJ5T3JkZXJObz4xPC9RcnlPcmRlck5vPgo8UG9ydG5vPjIwMTExMDExMjg2NzY1MzwvUG9ydG5vPgo8T3BUeXBlPs2ss8fXqtXLPC9PcFR5cGU+CjxDb250cmFjdE5vPkJEUDMwMDA3Mzc2NDwvQ29udHJhY3RObz4KPFBheUFjY05vPjYyMjIwMjQwMDAwMzk5ODA0NzU8L1BheUFjY05vPgo8UGF5QWNjTmFtZUNOPsT0sfMxPC9QYXlBY2NOYW1lQ04+CjxQYXlBY2NOYW1lRU4+PC9QYXlBY2NOYW1lRU4+CjxQYXlCcmFuY2g+c3o8L1BheUJyYW5jaD4KPFBheUFtdD4xMDwvUGF5QW10Pgo8VXNlQ29kZT48L1VzZUNvZGU+CjxVc2VDTj6y4srUyczGtzwvVXNlQ04+CjxVc2VyUmVtPjwvVXNlclJlbT4KPFBvc3RTY3JpcHQ+PC9Qb3N0U2NyaXB0Pgo8U3VtbWFyeT48L1N1bW1hcnk+CjxSZWY+PC9SZWY+CjxPcmVmPjwvT3JlZj4KPEVSUFNxbj48L0VSUFNxbj4KPEJ1c0NvZGU+PC9CdXNDb2RlPgo8RVJQY2hlY2tubz48L0VSUGNoZWNrbm8+CjxDcnZvdWhUeXBlPjwvQ3J2b3VoVHlwZT4KPENydm91aE5hbWU+PC9DcnZvdWhOYW1lPgo8Q3J2b3VoTm8+PC9DcnZvdWhObz4KPFJlc3VsdD42PC9SZXN1bHQ+CjxCYW5rUmVtPrbUsrvG8KOsttS3vdXLusXT67unw/uyu7f7o6zH68T6usu21Lrz1NnM4b27PC9CYW5rUmVtPgo8QmFua1JldGltZT4yMDExMTAyNzEwNDY0NjwvQmFua1JldGltZT4KPGlSZXRDb2RlPjIyNTA8L2lSZXRDb2RlPgo8aVJldE1zZz621LK7xvCjrLbUt73Vy7rF0+u7p8P7sru3+6Osx+vE+rrLttS689TZzOG9uzwvaVJldE1zZz4KPFJlcFJlc2VydmVkMz48L1JlcFJlc2VydmVkMz4KPFJlcFJlc2VydmVkND48L1JlcFJlc2VydmVkND4KPC9yZD4KPC9vdXQ+CjwvZWI+CjwvQ01TPgo=";
		System.out.println(IcbcUtil.decstrFromBase64(s));
	}
	@Test
	public void doTest2(){
		
	    String s="ICBC";
	    // Splitting on a separator that never occurs returns the whole string as one element, so
	    // "ICBC" prints 1.
	    System.out.println(s.split(",").length);
	}

}
