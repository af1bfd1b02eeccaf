/*
 * Passes Directbuy record operations to an injected IDirectbuyDao. Beyond the usual set, it
 * forwards two more calls: a paged query that takes Directbuy criteria but returns GoodsExchange
 * rows, and a separate dayend delete path. Nothing is computed here; results and failures come
 * from the DAO.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.dao.IDirectbuyDao;
import com.cyvolio.pay.vo.Directbuy;
import com.cyvolio.pay.vo.GoodsExchange;

public class DirectbuyBoImpl extends BaseBo implements IDirectbuyBo {
	private IDirectbuyDao directbuyDao;

	public void deleteDirectbuyById(long... seqids) {
		getDirectbuyDao().deleteDirectbuyById(seqids);
	}

	public void deleteDirectbuy(Directbuy data) {
		getDirectbuyDao().deleteDirectbuy(data);
	}

	public Directbuy findDirectbuy(Directbuy data) {
		return getDirectbuyDao().findDirectbuy(data);
	}

	public Directbuy getDirectbuyById(long seqid) {
		return getDirectbuyDao().getDirectbuyById(seqid);
	}

	public void insertDirectbuy(Directbuy data) {
		getDirectbuyDao().insertDirectbuy(data);
	}

	public Sheet<Directbuy> queryDirectbuy(Directbuy data, PagedFliper pagedFliper) {
		return getDirectbuyDao().queryDirectbuy(data, pagedFliper);
	}
	/**
	 * The Directbuy argument serves only as query criteria; the matching rows come back as
	 * GoodsExchange entries in a Sheet.
	 */
	public Sheet<GoodsExchange> queryAllgoodsExchange(Directbuy data, PagedFliper pagedFliper) {
		return getDirectbuyDao().queryAllgoodsExchange(data, pagedFliper);
	}
	public void updateDirectbuy(Directbuy data) {
		getDirectbuyDao().updateDirectbuy(data);
	}
	
	/**
	 * This is separate from deleteDirectbuy: both take an example object, but they call different
	 * DAO methods.
	 */
	public void dayendDeleteDirectbuy(Directbuy data) {
		getDirectbuyDao().dayendDeleteDirectbuy(data);
	}
	
	public IDirectbuyDao getDirectbuyDao() {
		return directbuyDao;
	}

	public void setDirectbuyDao(IDirectbuyDao directbuyDao) {
		this.directbuyDao = directbuyDao;
	}

}
