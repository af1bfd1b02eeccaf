/*
 * Contract for Ourproducts records, shaped like the goods contract: CRUD by id or example, a paged
 * query, a generator for new product numbers, a parameterless page generation step that may throw,
 * and a lookup by product number.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Ourproducts;

public interface IOurproductsBo {
	public Ourproducts getOurproductsById(long seqid);

	public Ourproducts findOurproducts(Ourproducts data);

	public void insertOurproducts(Ourproducts data);

	public void updateOurproducts(Ourproducts data);

	public void deleteOurproductsById(long seqid);

	public void deleteOurproducts(Ourproducts data);

	public Sheet<Ourproducts> queryOurproducts(Ourproducts data, PagedFliper fliper);
	
	String newOurProductNo() throws Exception;

	public void generateProductsPages() throws Exception;

	public Ourproducts getOurproductsByOurproductnoFromCache(String ourproductno);
}
