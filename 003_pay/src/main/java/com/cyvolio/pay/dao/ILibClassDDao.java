/*
 * Declares data access for LibClassD records, looked up within a classNo by item number or item
 * name, by id, or in pages. Two paging styles are offered: PagedFliper with a Sheet, or a separate
 * count call followed by a view call that takes rowcount, pagesize and pageno, optionally with a
 * sample record and sort column.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.LibClassD;

import java.util.List;

public interface ILibClassDDao {
	
	public List<LibClassD> getLibClassDByClassNo(String classNo);
	
	public int getLibClassDViewCount(String classNo);
	
	public List<LibClassD> getLibClassDView(String classNo, int rowcount, int pagesize, int pageno);
	
	public LibClassD getLibClassDById(Long id);
	
	public List<LibClassD> getLibClassDByItemNo(String classNo,String itemNo);
	
	public List<LibClassD> getLibClassDByItemName(String classNo,String itemName);
	
	public void insertLibClassD(LibClassD data);
	
	public void updateLibClassD(LibClassD data);
	
	public void removeLibClassD(LibClassD data);
	
	public void removeLibClassD(long seqid);
	
    public Sheet<LibClassD> queryLibClassds(LibClassD data, PagedFliper pager);
    
    public int getLibClassDViewCount(LibClassD data);
    
    public List<LibClassD> getLibClassDView(LibClassD data, String sortColumn, int rowcount, int pagesize, int pageno); 
    
    public LibClassD findLibclassd(LibClassD data);

}
