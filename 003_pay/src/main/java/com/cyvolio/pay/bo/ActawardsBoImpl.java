/*
 * Passes create, read, update, delete and paged-query calls for Actawards records to an injected
 * IActawardsDao, without changing arguments or results. Callers must inject the DAO via
 * setActawardsDao first. Each method reaches the DAO only through getActawardsDao, so a subclass
 * that overrides that getter redirects all of them.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.dao.IActawardsDao;
import com.cyvolio.pay.vo.Actawards;

public class ActawardsBoImpl extends BaseBo implements IActawardsBo {
	private IActawardsDao actawardsDao;

	public void deleteActawardsById(long... seqids) {
		getActawardsDao().deleteActawardsById(seqids);
	}

	public void deleteActawards(Actawards data) {
		getActawardsDao().deleteActawards(data);
	}

	public Actawards findActawards(Actawards data) {
		return getActawardsDao().findActawards(data);
	}

	public Actawards getActawardsById(long seqid) {
		return getActawardsDao().getActawardsById(seqid);
	}

	public void insertActawards(Actawards data) {
		getActawardsDao().insertActawards(data);
	}

	/**
	 * The filter object and pager pass straight through, and the returned Sheet is whatever page
	 * the DAO builds.
	 */
	public Sheet<Actawards> queryActawards(Actawards data, PagedFliper pagedFliper) {
		return getActawardsDao().queryActawards(data, pagedFliper);
	}

	public void updateActawards(Actawards data) {
		getActawardsDao().updateActawards(data);
	}

	public IActawardsDao getActawardsDao() {
		return actawardsDao;
	}

	public void setActawardsDao(IActawardsDao actawardsDao) {
		this.actawardsDao = actawardsDao;
	}

}
