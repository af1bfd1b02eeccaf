/*
 * Passes every Actcontact operation straight to an injected IActcontactDao: deletes by ids or by
 * example, lookups by example or by id, insert, update and a paged query. The class keeps no state
 * besides the DAO reference, which must be injected through setActcontactDao before use.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.dao.IActcontactDao;
import com.cyvolio.pay.vo.Actcontact;

public class ActcontactBoImpl extends BaseBo implements IActcontactBo {
	private IActcontactDao actcontactDao;

	public void deleteActcontactById(long... seqids) {
		getActcontactDao().deleteActcontactById(seqids);
	}

	public void deleteActcontact(Actcontact data) {
		getActcontactDao().deleteActcontact(data);
	}

	/**
	 * Looks up by an example object, unlike getActcontactById, which takes only the numeric id.
	 */
	public Actcontact findActcontact(Actcontact data) {
		return getActcontactDao().findActcontact(data);
	}

	public Actcontact getActcontactById(long seqid) {
		return getActcontactDao().getActcontactById(seqid);
	}

	public void insertActcontact(Actcontact data) {
		getActcontactDao().insertActcontact(data);
	}

	public Sheet<Actcontact> queryActcontact(Actcontact data, PagedFliper pagedFliper) {
		return getActcontactDao().queryActcontact(data, pagedFliper);
	}

	public void updateActcontact(Actcontact data) {
		getActcontactDao().updateActcontact(data);
	}

	public IActcontactDao getActcontactDao() {
		return actcontactDao;
	}

	public void setActcontactDao(IActcontactDao actcontactDao) {
		this.actcontactDao = actcontactDao;
	}

}
