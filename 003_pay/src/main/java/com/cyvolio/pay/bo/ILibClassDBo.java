package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.LibClassD;

import java.util.List;

/**
 * Business interface for LibClassD records, looked up by class number, by id or by example
 * content.
 */
public interface ILibClassDBo {

    public List<LibClassD> getLibClassDByClassNo(String classNo);


    public int getLibClassDViewCount(String classNo);
    /**
     * Page pageno (from 1) of pagesize items among rowcount.
     */
    public List<LibClassD> getLibClassDView(String classNo, int rowcount, int pagesize, int pageno);

    /**
     * The class-number lookup with a blank item first when addblank is set.
     */
    public List<LibClassD> getLibClassDByClassNo(String classNo, boolean addblank);

    public LibClassD getLibClassDById(Long id);


    public void insertLibClassD(LibClassD clsD);

    public void updateLibClassD(LibClassD clsD);

    /**
     * Removes by object; the overload below removes by seqid.
     */
    public void removeLibClassD(LibClassD clsD);

    
    public void removeLibClassD(long seqid);
    
    /**
     * 条件查询并翻页
     * @param data LibClassD
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<LibClassD> queryLibClassds(LibClassD data,
                                                 PagedFliper flipper);
    
    /** 据网页的某个项的数量
     * @param data LibClassD
     * @return
     */
    public int getLibClassDViewCount(LibClassD data);

    /** 据网页的某个项的查询所有符合条件的项
     * @param data LibClassD
     * @param sortColumn String
     * @param rowcount int
     * @param pagesize int
     * @param pageno int
     * @return
     */
    public List<LibClassD> getLibClassDView(LibClassD data,
                                            String sortColumn, int rowcount, int pagesize,
                                            int pageno);
    
	//查询
	public LibClassD findLibclassd(LibClassD data);
}
