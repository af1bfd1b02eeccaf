/*
 * Declares data access for Ourgoods records with lookups, writes, deletes and a paged query, plus
 * newOurGoodsNo, which produces a goods number as a String and may throw any Exception.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Ourgoods;

public interface IOurgoodsDao {
    
    Ourgoods getOurgoodsById(long seqid);
    
    Ourgoods findOurgoods(Ourgoods data);
    
    void insertOurgoods(Ourgoods data);
    
    void updateOurgoods(Ourgoods data);
    
    void deleteOurgoodsById(long... seqids);
    
    void deleteOurgoods(Ourgoods data);
    
    public Sheet<Ourgoods> queryOurgoods(Ourgoods data, PagedFliper pager);
    
    public String newOurGoodsNo() throws Exception;
    
}
