/*
 * Declares data access for Actawards records, with fetch, find, insert, update, delete and
 * paged-query operations keyed by a long seqid.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actawards;

public interface IActawardsDao {
    
    Actawards getActawardsById(long seqid);
    
    Actawards findActawards(Actawards data);
    
    void insertActawards(Actawards data);
    
    void updateActawards(Actawards data);
    
    void deleteActawardsById(long... seqids);
    
    void deleteActawards(Actawards data);
    
    public Sheet<Actawards> queryActawards(Actawards data, PagedFliper pager);
    
}
