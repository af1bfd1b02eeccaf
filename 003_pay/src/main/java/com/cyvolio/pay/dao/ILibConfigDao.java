/*
 * Declares data access for LibConfig records: all at once, by id, by configNo or by configName,
 * with insert, update and removal by record or seqid. Paging uses either a count method paired
 * with a view method taking rowcount, pagesize and pageno, or PagedFliper with a Sheet.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.LibConfig;

import java.util.List;

public interface ILibConfigDao {
	
	public int getLibConfigViewCount(LibConfig data);
	
	public List<LibConfig> getLibConfigView(LibConfig data, String sortColumn, int rowcount, int pagesize, int pageno);
	
	public List<LibConfig> getAllLibConfig();
	
	public int getLibConfigViewCount();
	
	public List<LibConfig> getLibConfigView(int rowcount, int pagesize, int pageno);
	
	public LibConfig getLibConfigById(Long id);
	
	public List<LibConfig> getLibConfigByConfigNo(String configNo);
	
	public List<LibConfig> getLibConfigByConfigName(String configName);
	
	public void insertLibConfig(LibConfig data);
	
	public void updateLibConfig(LibConfig data);
	
	public void removeLibConfig(LibConfig data);
	
	public void removeLibConfig(long seqid);

    public Sheet<LibConfig> queryLibconfigs(LibConfig data, PagedFliper pager);	
	
}
