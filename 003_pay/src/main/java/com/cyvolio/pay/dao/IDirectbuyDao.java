/*
 * Declares data access for Directbuy records: seqid and sample lookups, insert, update, delete and
 * paged query, plus a dayend deletion.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Directbuy;
import com.cyvolio.pay.vo.GoodsExchange;

public interface IDirectbuyDao {
    
    Directbuy getDirectbuyById(long seqid);
    
    Directbuy findDirectbuy(Directbuy data);
    
    void insertDirectbuy(Directbuy data);
    
    void updateDirectbuy(Directbuy data);
    
    void deleteDirectbuyById(long... seqids);
    
    void deleteDirectbuy(Directbuy data);
    
    public Sheet<Directbuy> queryDirectbuy(Directbuy data, PagedFliper pager);
    
    /**
     * Pages GoodsExchange rows selected by a Directbuy filter, so the result type differs from the
     * filter type.
     */
    public Sheet<GoodsExchange> queryAllgoodsExchange(Directbuy data,PagedFliper pager);
   
    public void dayendDeleteDirectbuy(Directbuy data);
    
}
