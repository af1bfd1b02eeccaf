/*
 * Wraps an injected IDirectbuylogDao so Directbuylog records can be deleted, looked up, inserted,
 * updated and queried page by page through the business-object interface. Each method is a single
 * forwarding call with no checks, so null input and empty id lists go to the DAO as given. The DAO
 * must be set via setDirectbuylogDao first.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.dao.IDirectbuylogDao;
import com.cyvolio.pay.vo.Directbuylog;

public class DirectbuylogBoImpl extends BaseBo implements IDirectbuylogBo {
	private IDirectbuylogDao directbuylogDao;

	/**
	 * An empty seqids array is forwarded as is.
	 */
	public void deleteDirectbuylogById(long... seqids) {
		getDirectbuylogDao().deleteDirectbuylogById(seqids);
	}

	public void deleteDirectbuylog(Directbuylog data) {
		getDirectbuylogDao().deleteDirectbuylog(data);
	}

	public Directbuylog findDirectbuylog(Directbuylog data) {
		return getDirectbuylogDao().findDirectbuylog(data);
	}

	public Directbuylog getDirectbuylogById(long seqid) {
		return getDirectbuylogDao().getDirectbuylogById(seqid);
	}

	public void insertDirectbuylog(Directbuylog data) {
		getDirectbuylogDao().insertDirectbuylog(data);
	}

	public Sheet<Directbuylog> queryDirectbuylog(Directbuylog data, PagedFliper pagedFliper) {
		return getDirectbuylogDao().queryDirectbuylog(data, pagedFliper);
	}

	public void updateDirectbuylog(Directbuylog data) {
		getDirectbuylogDao().updateDirectbuylog(data);
	}

	public IDirectbuylogDao getDirectbuylogDao() {
		return directbuylogDao;
	}

	public void setDirectbuylogDao(IDirectbuylogDao directbuylogDao) {
		this.directbuylogDao = directbuylogDao;
	}

}
