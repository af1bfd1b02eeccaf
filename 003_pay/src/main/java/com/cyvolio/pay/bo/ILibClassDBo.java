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
     * start and count select a window of the view list. classcount is passed alongside them.
     */
    public List<LibClassD> getLibClassDView(String classNo, int start,int count ,int classcount);

    /**
     * Overload of the class-number lookup with an extra print flag.
     */
    public List<LibClassD> getLibClassDByClassNo(String classNo,boolean print);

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
     * @param classNo String
     * @param start int
     * @param count int
     * @param libclassdcount int
     * @return
     */
    public List<LibClassD> getLibClassDView(LibClassD data,
                                            String classNo, int start, int count,
                                            int libclassdcount);
    
	//查询
	public LibClassD findLibclassd(LibClassD data);
}
