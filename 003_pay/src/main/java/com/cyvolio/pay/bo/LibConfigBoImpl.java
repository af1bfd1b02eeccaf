/*
 * Business layer for LibConfig records over an injected ILibConfigDao. Insert and update keep the
 * config number and config name unique, checked in that order. Update also stamps the edit time
 * and writes the record loaded through IFacade after Utility.copyProperties, while removal passes
 * only the seqid to the DAO.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.pay.dao.ILibConfigDao;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.vo.LibConfig;

import java.util.List;

public class LibConfigBoImpl extends BaseBo implements ILibConfigBo {

	private ILibConfigDao libConfigDao;

	public ILibConfigDao getLibConfigDao() {
		return libConfigDao;
	}

	public void setLibConfigDao(ILibConfigDao libConfigDao) {
		this.libConfigDao = libConfigDao;
	}

	public List<LibConfig> getAllLibConfig() {
		return getLibConfigDao().getAllLibConfig();
	}

	public int getLibConfigViewCount(LibConfig config) {
		return getLibConfigDao().getLibConfigViewCount(config);
	}

	public List<LibConfig> getLibConfigView(LibConfig config,
			String sortColumn, int rowcount, int pagesize, int pageno) {
		return getLibConfigDao().getLibConfigView(config, sortColumn,
				rowcount, pagesize, pageno);
	}

	public LibConfig getLibConfigById(Long id) {
		return getLibConfigDao().getLibConfigById(id);
	}

	/**
	 * Public lookup that also backs the number check in insert and update.
	 */
	public List<LibConfig> getLibConfigByConfigNo(String configno) {
		return getLibConfigDao().getLibConfigByConfigNo(configno);
	}

	private List<LibConfig> getLibConfigByConfigName(String configname) {
		return getLibConfigDao().getLibConfigByConfigName(configname);
	}

	public void insertLibConfig(LibConfig data) {
		if (getLibConfigByConfigNo(data.getConfigno()).size() > 0)
			throw new XLRuntimeException("已经存在相同编号的记录");
		if (getLibConfigByConfigName(data.getConfigname()).size() > 0)
			throw new XLRuntimeException("已经存在同名的记录");

		getLibConfigDao().insertLibConfig(data);
	}

	public void updateLibConfig(LibConfig data) {
		List<LibConfig> datas = getLibConfigByConfigNo(data.getConfigno());
		// Passes when nothing matches or the one match is this record: editing seqid 4 with its
		// own number passes, while a number held by seqid 6, or by two rows, throws.
		if ((datas.size() > 0)
				&& ((datas.size() > 1) || (datas.get(0)
						.getSeqid() != data.getSeqid())))
			throw new XLRuntimeException("已经存在相同编号的记录");
		datas = getLibConfigByConfigName(data.getConfigname());
		if ((datas.size() > 0)
				&& ((datas.size() > 1) || (datas.get(0)
						.getSeqid() != data.getSeqid())))
			throw new XLRuntimeException("已经存在同名的记录");

		// Set on the incoming data before it goes to Utility.copyProperties with the stored
		// record; now() is inherited.
		data.setEdittime(now());
		LibConfig stored = IFacade.INSTANCE.getLibConfigById(data.getSeqid());
		Utility.copyProperties(stored, data);
		getLibConfigDao().updateLibConfig(stored);
	}

	public void removeLibConfig(LibConfig data) {
		removeLibConfig(data.getSeqid());
	}

	public void removeLibConfig(long seqid) {
		// Nothing is loaded or checked first, unlike LibClassMBoImpl; the seqid goes straight to
		// the DAO.
		getLibConfigDao().removeLibConfig(seqid);
	}

	public int getLibConfigViewCount() {
		return getLibConfigDao().getLibConfigViewCount();
	}

	public List<LibConfig> getLibConfigView(int rowcount, int pagesize,
			int pageno) {
		return getLibConfigDao()
				.getLibConfigView(rowcount, pagesize, pageno);
	}

	public Sheet<LibConfig> queryLibconfigs(LibConfig config, PagedFliper fliper) {
		return getLibConfigDao().queryLibconfigs(config, fliper);
	}
}
