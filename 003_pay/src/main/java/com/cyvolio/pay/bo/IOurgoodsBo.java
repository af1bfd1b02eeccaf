/*
 * Contract for Ourgoods records: CRUD by id or example, a paged query, a new goods number, and a
 * lookup by goods number that OurgoodsBoImpl serves from a lazily filled map.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Ourgoods;

public interface IOurgoodsBo {
	public Ourgoods getOurgoodsById(long seqid);

	public Ourgoods findOurgoods(Ourgoods data);

	public void insertOurgoods(Ourgoods data);

	public void updateOurgoods(Ourgoods data);

	public void deleteOurgoodsById(long seqid);

	public void deleteOurgoods(Ourgoods data);

	public Sheet<Ourgoods> queryOurgoods(Ourgoods data, PagedFliper fliper);
	
	String newOurGoodsNo() throws Exception;

	public Ourgoods getOurgoodsByOurgoodsnoFromCache(String ourgoodsno);
}
