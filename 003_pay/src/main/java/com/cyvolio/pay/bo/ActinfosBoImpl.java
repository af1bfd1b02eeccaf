/*
 * Acts as a thin business layer for Actinfos records, passing each call to an IActinfosDao
 * injected through setActinfosDao and returning the DAO's result untouched. Nothing is validated
 * here, so null arguments and empty id lists reach the DAO as given.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.dao.IActinfosDao;
import com.cyvolio.pay.vo.Actinfos;

public class ActinfosBoImpl extends BaseBo implements IActinfosBo {
	private IActinfosDao actinfosDao;

	public void deleteActinfosById(long... seqids) {
		getActinfosDao().deleteActinfosById(seqids);
	}

	public void deleteActinfos(Actinfos data) {
		getActinfosDao().deleteActinfos(data);
	}

	public Actinfos findActinfos(Actinfos data) {
		return getActinfosDao().findActinfos(data);
	}

	public Actinfos getActinfosById(long seqid) {
		return getActinfosDao().getActinfosById(seqid);
	}

	public void insertActinfos(Actinfos data) {
		getActinfosDao().insertActinfos(data);
	}

	/**
	 * Paging is left entirely to the DAO; this method neither inspects nor adjusts the pager.
	 */
	public Sheet<Actinfos> queryActinfos(Actinfos data, PagedFliper pagedFliper) {
		return getActinfosDao().queryActinfos(data, pagedFliper);
	}

	public void updateActinfos(Actinfos data) {
		getActinfosDao().updateActinfos(data);
	}

	public IActinfosDao getActinfosDao() {
		return actinfosDao;
	}

	public void setActinfosDao(IActinfosDao actinfosDao) {
		this.actinfosDao = actinfosDao;
	}

}
