/*
 * Declares data access for Actcontact records: seqid lookup, find from a sample, insert, update,
 * delete by record or varargs ids, and a Sheet-based paged query.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actcontact;

public interface IActcontactDao {
    
    Actcontact getActcontactById(long seqid);
    
    Actcontact findActcontact(Actcontact data);
    
    void insertActcontact(Actcontact data);
    
    void updateActcontact(Actcontact data);
    
    void deleteActcontactById(long... seqids);
    
    void deleteActcontact(Actcontact data);
    
    public Sheet<Actcontact> queryActcontact(Actcontact data, PagedFliper pager);
    
}
