/*
 * Declares data access for Ourgoodsexchange records: seqid and sample lookups, insert, update,
 * delete by record or ids, and a paged query.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Ourgoodsexchange;

public interface IOurgoodsexchangeDao {
    
    Ourgoodsexchange getOurgoodsexchangeById(long seqid);
    
    Ourgoodsexchange findOurgoodsexchange(Ourgoodsexchange data);
    
    void insertOurgoodsexchange(Ourgoodsexchange data);
    
    void updateOurgoodsexchange(Ourgoodsexchange data);
    
    void deleteOurgoodsexchangeById(long... seqids);
    
    void deleteOurgoodsexchange(Ourgoodsexchange data);
    
    public Sheet<Ourgoodsexchange> queryOurgoodsexchange(Ourgoodsexchange data, PagedFliper pager);
    
    /**
     * Produces a new exchange number as a String and declares Exception, so callers must handle or
     * propagate it.
     */
    public String newGoodsExchangeNo() throws Exception;
    
}
