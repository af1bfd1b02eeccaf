/*
 * Command-line driver for facade jobs, chosen by the first argument. The buy job looks up the
 * exchange option first, copies its goodsnum, goodslargess and goodsvalue into a new Directbuy,
 * and prices it as goodsvalue times TIMES before calling callDirectbuy. The dayend job writes one
 * Dayend for each row returned for the date, then passes the date as todate to
 * dayendDeleteDirectbuy.
 */
package com.cyvolio.pay.facade;

import com.cyvolio.pay.util.XLDirectbuyException;
import com.cyvolio.pay.vo.Dayend;
import com.cyvolio.pay.vo.Directbuy;
import com.cyvolio.pay.vo.DirectbuyExecute;
import com.cyvolio.pay.vo.Directbuyok;
import com.cyvolio.pay.vo.Ourgoodsexchange;

/**
 * Example: the calling program's part for the facade jobs that no page runs.
 * <pre>
 * pages                                              writes every static page
 * buy PAYER RECEIVER PRODUCT GOODS OPTION TIMES      makes one purchase and prints what came back
 * dayend DATE                                        sums, stores and clears that balance date (yyyy-MM-dd)
 * </pre>
 */
public class Example {

	public static void main(String[] args) throws Exception {
		IFacade facade = IFacade.INSTANCE;
		// Any first word other than the three does nothing, and running with no arguments throws
		// ArrayIndexOutOfBoundsException.
		if (args[0].equals("pages")) {
			facade.generateProductsPages();
			facade.generateBuyOneProductsPages();
			facade.generateBuyAllProductsPages();
			facade.generateShoppingListPage();
			facade.generateOrderPages();
			System.out.println("pages written");
		} else if (args[0].equals("buy")) {
			Ourgoodsexchange option = new Ourgoodsexchange();
			option.setOurproductno(args[3]);
			option.setOurgoodsno(args[4]);
			option.setGoodsexchangeno(args[5]);
			// The probe carries only the three keys; a null result stops the job before any
			// purchase is built.
			option = facade.findOurgoodsexchange(option);
			if (option == null) {
				System.out.println("no exchange option " + args[3] + " " + args[4] + " " + args[5] + ": add it on ourgoodsexchange.jsf");
				return;
			}
			Directbuy directbuy = new Directbuy();
			directbuy.setUsershowpay(args[1]);
			directbuy.setUsershowget(args[2]);
			directbuy.setOurproductno(args[3]);
			directbuy.setOurgoodsno(args[4]);
			directbuy.setGoodsexchangeno(args[5]);
			directbuy.setGoodstimes(Integer.parseInt(args[6]));
			directbuy.setGoodsnum(option.getGoodsnum());
			directbuy.setGoodslargess(option.getGoodslargess());
			directbuy.setGoodsvalue(option.getGoodsvalue());
			// For goodsvalue 10 and TIMES 3, totalvalue becomes 30.
			directbuy.setTotalvalue(option.getGoodsvalue() * directbuy.getGoodstimes());
			directbuy.setUserip("127.0.0.1");
			try {
				DirectbuyExecute result = facade.callDirectbuy(directbuy);
				// A non-null Directbuyok marks a completed purchase; otherwise the pending order's
				// frozecode and status are printed.
				Directbuyok ok = result.getDirectbuyok();
				Directbuy order = result.getDirectbuy();
				System.out.println("flag=" + result.getFlag() + " code=" + result.getCode() + " msg=" + result.getMsg() + (ok != null
						? " completed order=" + ok.getDirectbuyid() + " balancedate=" + ok.getBalancedate()
						: " order=" + order.getDirectbuyid() + " frozecode=" + order.getFrozecode() + " status=" + order.getDirectbuystatus()));
			} catch (XLDirectbuyException e) {
				// A refusal is reported with its code instead of being propagated out of main.
				System.out.println("refused code=" + e.getCode() + " msg=" + e.getMessage());
			}
		} else if (args[0].equals("dayend")) {
			Directbuyok query = new Directbuyok();
			query.setBalancedate(args[1]);
			for (Directbuyok sum : facade.dayendDirectbuyok(query)) {
				Dayend dayend = new Dayend();
				dayend.setBalancedate(args[1]);
				dayend.setOurproductno(sum.getOurproductno());
				dayend.setOurgoodsno(sum.getOurgoodsno());
				dayend.setGoodsexchangeno(sum.getGoodsexchangeno());
				dayend.setGoodstimes(sum.getGoodstimes());
				dayend.setTotalvalue(sum.getTotalvalue());
				facade.insertDayend(dayend);
				System.out.println(args[1] + " " + sum.getOurproductno() + " " + sum.getOurgoodsno() + " "
						+ sum.getGoodsexchangeno() + " times=" + sum.getGoodstimes() + " value=" + sum.getTotalvalue());
			}
			Directbuy pending = new Directbuy();
			pending.setTodate(args[1]);
			// Runs only after every Dayend insert has succeeded, since a failing insert throws out
			// of main first.
			facade.dayendDeleteDirectbuy(pending);
		}
	}
}
