/*
 * Contract for Ourgoodsexchange records: lookup by id or example, insert, update, delete, a paged
 * query and a generator for new exchange numbers. The four generate methods take no arguments and
 * return nothing, so their effects are side effects, and each may throw a checked exception.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Ourgoodsexchange;

public interface IOurgoodsexchangeBo {
	public Ourgoodsexchange getOurgoodsexchangeById(long seqid);

	public Ourgoodsexchange findOurgoodsexchange(Ourgoodsexchange data);

	public void insertOurgoodsexchange(Ourgoodsexchange data);

	public void updateOurgoodsexchange(Ourgoodsexchange data);

	public void deleteOurgoodsexchangeById(long seqid);

	public void deleteOurgoodsexchange(Ourgoodsexchange data);

	/**
	 * OurgoodsBoImpl calls this with a null fliper and reads getRowcount() to find exchanges
	 * linked to a goods record before deleting it.
	 */
	public Sheet<Ourgoodsexchange> queryOurgoodsexchange(Ourgoodsexchange data,
			PagedFliper fliper);

	String newGoodsExchangeNo() throws Exception;

	public void generateBuyOneProductsPages() throws Exception;

	public void generateBuyAllProductsPages() throws Exception;

	public void generateShoppingListPage() throws Exception;

	public void generateOrderPages() throws Exception;
}
