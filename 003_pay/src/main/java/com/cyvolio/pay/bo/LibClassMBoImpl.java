/*
 * Business layer for LibClassM records over an injected ILibClassMDao. Insert and update keep both
 * the class number and the class name unique, and update writes the record loaded through IFacade
 * after Utility.copyProperties. Removal is refused while IFacade still returns LibClassD rows for
 * the class number, so details have to be removed first.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.pay.dao.ILibClassMDao;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.vo.LibClassM;

import java.util.List;

public class LibClassMBoImpl extends BaseBo implements ILibClassMBo {

	private ILibClassMDao libClassMDao;

	public ILibClassMDao getLibClassMDao() {
		return libClassMDao;
	}

	public void setLibClassMDao(ILibClassMDao libClassMDao) {
		this.libClassMDao = libClassMDao;
	}

	public int getLibClassMViewCount(LibClassM libclass) {
		return getLibClassMDao().getLibClassMViewCount(libclass);
	}

	public List<LibClassM> getLibClassMView(LibClassM libclass,
			String sortColumn, int rowcount, int pagesize, int pageno) {
		return getLibClassMDao().getLibClassMView(libclass, sortColumn,
				rowcount, pagesize, pageno);
	}

	public List<LibClassM> getAllLibClassM() {
		return getLibClassMDao().getAllLibClassM();
	}

	public LibClassM getLibClassMById(Long id) {
		return getLibClassMDao().getLibClassMById(id);
	}

	private List<LibClassM> getLibClassMByClassNo(String classno) {
		return getLibClassMDao().getLibClassMByClassNo(classno);
	}

	private List<LibClassM> getLibClassMByClassName(String classname) {
		return getLibClassMDao().getLibClassMByClassName(classname);
	}

	public void insertLibClassM(LibClassM data) {
		// Number is checked before name, so a record clashing on both gets the number error.
		if (getLibClassMByClassNo(data.getClassno()).size() > 0)
			throw new XLRuntimeException("已经存在相同编号的类别");
		if (getLibClassMByClassName(data.getClassname()).size() > 0)
			throw new XLRuntimeException("已经存在同名的类别");

		getLibClassMDao().insertLibClassM(data);
	}

	public void updateLibClassM(LibClassM data) {
		List<LibClassM> datas = getLibClassMByClassNo(data.getClassno());
		// Each check passes when nothing matches or the single match is this record: renaming
		// seqid 3 to a name held by seqid 5 throws, keeping its own name passes.
		if ((datas.size() > 0)
				&& ((datas.size() > 1) || (datas.get(0)
						.getSeqid() != data.getSeqid())))
			throw new XLRuntimeException("已经存在相同编号的类别");
		datas = getLibClassMByClassName(data.getClassname());
		if ((datas.size() > 0)
				&& ((datas.size() > 1) || (datas.get(0)
						.getSeqid() != data.getSeqid())))
			throw new XLRuntimeException("已经存在同名的类别");
		// The object loaded through IFacade, after Utility.copyProperties with the incoming data,
		// is what gets written, not the caller's instance.
		LibClassM stored = IFacade.INSTANCE.getLibClassMById(data.getSeqid());
		Utility.copyProperties(stored, data);
		getLibClassMDao().updateLibClassM(stored);
	}

	public void removeLibClassM(LibClassM data) {
		removeLibClassM(data.getSeqid());
	}

	public void removeLibClassM(long seqid) {
		// Loaded by seqid because the detail check needs its class number;
		// removeLibClassM(LibClassM) delegates here.
		LibClassM data = getLibClassMById(seqid);
		if (IFacade.INSTANCE.getLibClassDByClassNo(data.getClassno()).size() > 0)
			throw new XLRuntimeException("类别明细不为空");
		getLibClassMDao().removeLibClassM(data);
	}

	public int getLibClassMViewCount() {
		return getLibClassMDao().getLibClassMViewCount();
	}

	public List<LibClassM> getLibClassMView(int rowcount, int pagesize,
			int pageno) {
		return getLibClassMDao()
				.getLibClassMView(rowcount, pagesize, pageno);
	}

	public Sheet<LibClassM> queryLibclassms(LibClassM lcm, PagedFliper fliper) {
		return getLibClassMDao().queryLibclassms(lcm, fliper);
	}
}
