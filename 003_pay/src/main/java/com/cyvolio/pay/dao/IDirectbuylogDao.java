/*
 * Declares data access for Directbuylog records: fetch by seqid, find from a sample, insert,
 * update, delete by record or by one or more seqids, and a counted paged query.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Directbuylog;

public interface IDirectbuylogDao {
    
    Directbuylog getDirectbuylogById(long seqid);
    
    Directbuylog findDirectbuylog(Directbuylog data);
    
    void insertDirectbuylog(Directbuylog data);
    
    void updateDirectbuylog(Directbuylog data);
    
    void deleteDirectbuylogById(long... seqids);
    
    void deleteDirectbuylog(Directbuylog data);
    
    public Sheet<Directbuylog> queryDirectbuylog(Directbuylog data, PagedFliper pager);
    
}
