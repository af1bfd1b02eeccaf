/*
 * Declares data access for Actinfos records, covering lookup by seqid or by sample, insert,
 * update, deletion by record or ids, and paged querying through PagedFliper.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actinfos;

public interface IActinfosDao {
    
    Actinfos getActinfosById(long seqid);
    
    Actinfos findActinfos(Actinfos data);
    
    void insertActinfos(Actinfos data);
    
    void updateActinfos(Actinfos data);
    
    void deleteActinfosById(long... seqids);
    
    void deleteActinfos(Actinfos data);
    
    public Sheet<Actinfos> queryActinfos(Actinfos data, PagedFliper pager);
    
}
