/*
 * Routes each Dayend record operation to an injected IDayendDao and returns its result unchanged,
 * so rules about keys, duplicates or missing rows belong to the DAO. The DAO must be injected
 * through setDayendDao before any call.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.dao.IDayendDao;
import com.cyvolio.pay.vo.Dayend;

public class DayendBoImpl extends BaseBo implements IDayendBo {
	private IDayendDao dayendDao;

	public void deleteDayendById(long... seqids) {
		getDayendDao().deleteDayendById(seqids);
	}

	public void deleteDayend(Dayend data) {
		getDayendDao().deleteDayend(data);
	}

	public Dayend findDayend(Dayend data) {
		return getDayendDao().findDayend(data);
	}

	/**
	 * Whatever the DAO yields for an unknown id is returned as is; no not-found check is made
	 * here.
	 */
	public Dayend getDayendById(long seqid) {
		return getDayendDao().getDayendById(seqid);
	}

	public void insertDayend(Dayend data) {
		getDayendDao().insertDayend(data);
	}

	public Sheet<Dayend> queryDayend(Dayend data, PagedFliper pagedFliper) {
		return getDayendDao().queryDayend(data, pagedFliper);
	}

	public void updateDayend(Dayend data) {
		getDayendDao().updateDayend(data);
	}

	public IDayendDao getDayendDao() {
		return dayendDao;
	}

	public void setDayendDao(IDayendDao dayendDao) {
		this.dayendDao = dayendDao;
	}

}
