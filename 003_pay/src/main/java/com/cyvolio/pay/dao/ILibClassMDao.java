/*
 * Declares data access for LibClassM records: all at once, by id, by classNo or by className, with
 * insert, update and removal by record or seqid. Paging uses either a count method paired with a
 * view method taking rowcount, pagesize and pageno, or PagedFliper with a Sheet.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.LibClassM;

import java.util.List;

public interface ILibClassMDao {
	
	public List<LibClassM> getAllLibClassM();
	
	public int getLibClassMViewCount();
	
	public List<LibClassM> getLibClassMView(int rowcount, int pagesize, int pageno);
	
	public LibClassM getLibClassMById(Long id);
	
	public List<LibClassM> getLibClassMByClassNo(String classNo);
	
	public List<LibClassM> getLibClassMByClassName(String className);
	
	public void insertLibClassM(LibClassM data);
	
	public void updateLibClassM(LibClassM data);
	
	public void removeLibClassM(LibClassM data);
	
	public void removeLibClassM(long seqid);
	
	public int getLibClassMViewCount(LibClassM data);
	
	public List<LibClassM> getLibClassMView(LibClassM data, String sortColumn, int rowcount, int pagesize, int pageno); 
	
    public Sheet<LibClassM> queryLibclassms(LibClassM data, PagedFliper pager);
}
