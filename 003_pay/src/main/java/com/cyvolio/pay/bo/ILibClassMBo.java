/*
 * Contract for LibClassM records: single and full lookups, paged views with matching count
 * methods, guarded insert, update and remove, and a Sheet query driven by a PagedFliper.
 * LibClassMBoImpl implements it over a DAO.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.LibClassM;

import java.util.List;

public interface ILibClassMBo
{
    List<LibClassM> getAllLibClassM();

    int getLibClassMViewCount();

    List<LibClassM> getLibClassMView(int rowcount, int pagesize, int pageno);

    LibClassM getLibClassMById(Long id);

    void insertLibClassM(LibClassM data);

    void updateLibClassM(LibClassM data);

    void removeLibClassM(LibClassM data);

    /**
     * In LibClassMBoImpl this removal is refused while LibClassD detail rows still use the class
     * number.
     */
    void removeLibClassM(long seqid);

    int getLibClassMViewCount(LibClassM libclass);

    List<LibClassM> getLibClassMView(LibClassM libclass, String sortColumn,
            int rowcount, int pagesize, int pageno);

    Sheet<LibClassM> queryLibclassms(LibClassM lcm, PagedFliper fliper);
}
