/*
 * Exposes Actawardinfos records to callers by passing each create, read, update, delete and
 * paged-query call to an injected IActawardinfosDao, and adds no logic of its own. The DAO must be
 * set through setActawardinfosDao before any other call. Every operation reads the DAO through
 * getActawardinfosDao, so a missing DAO shows up as a NullPointerException on first use.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.dao.IActawardinfosDao;
import com.cyvolio.pay.vo.Actawardinfos;

public class ActawardinfosBoImpl extends BaseBo implements IActawardinfosBo {
	private IActawardinfosDao actawardinfosDao;

	/**
	 * The varargs array goes to the DAO unchanged, so calling with no ids hands it an empty array.
	 */
	public void deleteActawardinfosById(long... seqids) {
		getActawardinfosDao().deleteActawardinfosById(seqids);
	}

	public void deleteActawardinfos(Actawardinfos data) {
		getActawardinfosDao().deleteActawardinfos(data);
	}

	public Actawardinfos findActawardinfos(Actawardinfos data) {
		return getActawardinfosDao().findActawardinfos(data);
	}

	public Actawardinfos getActawardinfosById(long seqid) {
		return getActawardinfosDao().getActawardinfosById(seqid);
	}

	public void insertActawardinfos(Actawardinfos data) {
		getActawardinfosDao().insertActawardinfos(data);
	}

	public Sheet<Actawardinfos> queryActawardinfos(Actawardinfos data, PagedFliper pagedFliper) {
		return getActawardinfosDao().queryActawardinfos(data, pagedFliper);
	}

	public void updateActawardinfos(Actawardinfos data) {
		getActawardinfosDao().updateActawardinfos(data);
	}

	public IActawardinfosDao getActawardinfosDao() {
		return actawardinfosDao;
	}

	public void setActawardinfosDao(IActawardinfosDao actawardinfosDao) {
		this.actawardinfosDao = actawardinfosDao;
	}

}
