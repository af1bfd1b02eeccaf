/*
 * Business layer for LibClassD detail rows, reading through an injected ILibClassDDao and guarding
 * writes. Insert and update reject an item number already used under the same class number and set
 * classitemid from the two. Each insert, update and remove then hands the record to every
 * LibClassDPluginable that ServiceLoader finds, with the matching Action, and calls
 * PayFunctionConstant.resetParams() last.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.pay.dao.ILibClassDDao;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.plugin.LibClassDPluginable;
import com.cyvolio.pay.util.PayFunctionConstant;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.vo.LibClassD;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public class LibClassDBoImpl extends BaseBo implements ILibClassDBo {

	/**
	 * Set through setLibClassDDao; all DAO access goes through getLibClassDDao, so it must be set
	 * before any call.
	 */
	private ILibClassDDao libClassDDao;

	public ILibClassDDao getLibClassDDao() {
		return libClassDDao;
	}

	@Override
	public LibClassD findLibclassd(LibClassD data) {
		return getLibClassDDao().findLibclassd(data);
	}

	public void setLibClassDDao(ILibClassDDao libClassDDao) {
		this.libClassDDao = libClassDDao;
	}

	@Override
	public List<LibClassD> getLibClassDByClassNo(String classno) {
		return getLibClassDDao().getLibClassDByClassNo(classno);
	}

	@Override
	public List<LibClassD> getLibClassDByClassNo(String classno,
			boolean addblank) {
		// With addblank a new empty LibClassD goes in at index 0, so three rows become four with
		// the blank first; the DAO list must be modifiable or add throws
		// UnsupportedOperationException.
		if (addblank) {
			List<LibClassD> datas = getLibClassDDao().getLibClassDByClassNo(
					classno);
			datas.add(0, new LibClassD());
			return datas;
		} else
			return getLibClassDDao().getLibClassDByClassNo(classno);
	}

	public LibClassD getLibClassDById(Long id) {
		return getLibClassDDao().getLibClassDById(id);
	}

	private List<LibClassD> getLibClassDByItemNo(String classno, String itemno) {
		return getLibClassDDao().getLibClassDByItemNo(classno, itemno);
	}

	private List<LibClassD> getLibClassDByItemName(String classno,
			String itemname) {
		return getLibClassDDao().getLibClassDByItemName(classno, itemname);
	}

	public int getLibClassDViewCount(LibClassD libclass) {
		return getLibClassDDao().getLibClassDViewCount(libclass);
	}

	public List<LibClassD> getLibClassDView(LibClassD libclass,
			String sortColumn, int rowcount, int pagesize, int pageno) {
		return getLibClassDDao().getLibClassDView(libclass, sortColumn,
				rowcount, pagesize, pageno);
	}

	public void insertLibClassD(LibClassD data) {
		// Any row already returned for this class number and item number blocks the insert before
		// anything is written.
		if (getLibClassDByItemNo(data.getClassno(), data.getItemno()).size() > 0)
			throw new XLRuntimeException("已经存在相同编号的项目");
		// Plain concatenation: class "PAY" with item "01" gives "PAY01".
		data.setClassitemid(data.getClassno() + data.getItemno());
		getLibClassDDao().insertLibClassD(data);
		// notify the registered plugins, then reload the cached parameters
		ServiceLoader<LibClassDPluginable> loader = ServiceLoader.load(LibClassDPluginable.class);  
        // Providers are created as the loop reaches them; one that throws ends the loop and skips
        // resetParams after the DAO write was already issued.
        Iterator<LibClassDPluginable> it = loader.iterator();
        while(it.hasNext()) {
        	LibClassDPluginable curPlugin = it.next();
            curPlugin.update(data, LibClassDPluginable.Action.INSERT);
        }
        PayFunctionConstant.resetParams();
	}

	public void updateLibClassD(LibClassD data) {
		List<LibClassD> datas = getLibClassDByItemNo(data.getClassno(), data.getItemno());
		// Passes only if no row matches, or exactly one does and it is this record: editing seqid
		// 7, a single match with seqid 7 passes, while a match with seqid 9, or any two matches,
		// throws.
		if ((datas.size() > 0)
				&& ((datas.size() > 1) || (datas.get(0)
						.getSeqid() != data.getSeqid())))
			throw new XLRuntimeException("已经存在相同编号的项目");
		datas = getLibClassDByItemName(data.getClassno(), data.getItemname());
		datas.size();
		// Recomputed because this update may change the class or item number.
		data.setClassitemid(data.getClassno() + data.getItemno());
		// The record read through IFacade goes with the incoming data to Utility.copyProperties,
		// and that loaded object is what the DAO writes.
		LibClassD stored = IFacade.INSTANCE.getLibClassDById(data.getSeqid());
		Utility.copyProperties(stored, data);
		getLibClassDDao().updateLibClassD(stored);
		ServiceLoader<LibClassDPluginable> loader = ServiceLoader.load(LibClassDPluginable.class);  
        Iterator<LibClassDPluginable> it = loader.iterator();
        while(it.hasNext()) {
        	LibClassDPluginable curPlugin = it.next();
            // Plugins receive the caller's data, not the stored object that was written.
            curPlugin.update(data, LibClassDPluginable.Action.UPDATE);
        }
        PayFunctionConstant.resetParams();
	}

	public void removeLibClassD(LibClassD data) {
		removeLibClassD(data.getSeqid());
	}

	public void removeLibClassD(long seqid) {
		// Loaded first so plugins get the full record; removeLibClassD(LibClassD) delegates here,
		// so only its seqid counts.
		LibClassD data = getLibClassDById(seqid);
		getLibClassDDao().removeLibClassD(data);
		ServiceLoader<LibClassDPluginable> loader = ServiceLoader.load(LibClassDPluginable.class);  
        Iterator<LibClassDPluginable> it = loader.iterator();
        while(it.hasNext()) {
        	LibClassDPluginable curPlugin = it.next();
            curPlugin.update(data, LibClassDPluginable.Action.REMOVE);
        }
        PayFunctionConstant.resetParams();
	}

	public int getLibClassDViewCount(String classno) {
		return getLibClassDDao().getLibClassDViewCount(classno);
	}

	public List<LibClassD> getLibClassDView(String classno, int rowcount,
			int pagesize, int pageno) {
		return getLibClassDDao().getLibClassDView(classno, rowcount, pagesize,
				pageno);
	}

	public Sheet<LibClassD> queryLibClassds(LibClassD data, PagedFliper fliper) {
		return getLibClassDDao().queryLibClassds(data, fliper);
	}
}
