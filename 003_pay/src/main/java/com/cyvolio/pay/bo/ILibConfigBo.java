/*
 * Contract for LibConfig records: full, paged and by-number lookups, uniqueness-guarded insert and
 * update, removal by record or seqid, and a Sheet query driven by a PagedFliper. LibConfigBoImpl
 * implements it over a DAO.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.LibConfig;

import java.util.List;

public interface ILibConfigBo
{
    List<LibConfig> getAllLibConfig();

    int getLibConfigViewCount();

    List<LibConfig> getLibConfigView(int rowcount, int pagesize, int pageno);

    /**
     * Returns a list, not one record; LibConfigBoImpl also uses it to check that a config number
     * is not already taken.
     */
    List<LibConfig> getLibConfigByConfigNo(String configno);

    LibConfig getLibConfigById(Long id);

    void insertLibConfig(LibConfig data);

    void updateLibConfig(LibConfig data);

    void removeLibConfig(LibConfig data);

    void removeLibConfig(long seqid);

    int getLibConfigViewCount(LibConfig config);

    List<LibConfig> getLibConfigView(LibConfig config, String sortColumn,
            int rowcount, int pagesize, int pageno);

    Sheet<LibConfig> queryLibconfigs(LibConfig config, PagedFliper fliper);
}
