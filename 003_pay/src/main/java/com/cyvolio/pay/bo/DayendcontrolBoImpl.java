/*
 * Delegates all Dayendcontrol operations to an IDayendcontrolDao held in one field: deletes by id
 * list or by example, finds by example or by id, insert, update and paged query. The field is set
 * through setDayendcontrolDao and read through getDayendcontrolDao by every operation, so it must
 * be injected before the first call.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.dao.IDayendcontrolDao;
import com.cyvolio.pay.vo.Dayendcontrol;

public class DayendcontrolBoImpl extends BaseBo implements IDayendcontrolBo {
	private IDayendcontrolDao dayendcontrolDao;

	public void deleteDayendcontrolById(long... seqids) {
		getDayendcontrolDao().deleteDayendcontrolById(seqids);
	}

	public void deleteDayendcontrol(Dayendcontrol data) {
		getDayendcontrolDao().deleteDayendcontrol(data);
	}

	public Dayendcontrol findDayendcontrol(Dayendcontrol data) {
		return getDayendcontrolDao().findDayendcontrol(data);
	}

	public Dayendcontrol getDayendcontrolById(long seqid) {
		return getDayendcontrolDao().getDayendcontrolById(seqid);
	}

	public void insertDayendcontrol(Dayendcontrol data) {
		getDayendcontrolDao().insertDayendcontrol(data);
	}

	public Sheet<Dayendcontrol> queryDayendcontrol(Dayendcontrol data, PagedFliper pagedFliper) {
		return getDayendcontrolDao().queryDayendcontrol(data, pagedFliper);
	}

	/**
	 * The whole object goes to the DAO, which decides which fields serve as the update's key and
	 * which as its values.
	 */
	public void updateDayendcontrol(Dayendcontrol data) {
		getDayendcontrolDao().updateDayendcontrol(data);
	}

	public IDayendcontrolDao getDayendcontrolDao() {
		return dayendcontrolDao;
	}

	public void setDayendcontrolDao(IDayendcontrolDao dayendcontrolDao) {
		this.dayendcontrolDao = dayendcontrolDao;
	}

}
