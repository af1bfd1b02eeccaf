/*
 * Declares data access for Gamepayok records, implemented by GamepayokDaoImpl. Beyond the lookups,
 * writes, deletes and paged query, it adds a filtered totals query and a count of rows by remark.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Gamepayok;

public interface IGamepayokDao {
    
    Gamepayok getGamepayokById(long seqid);
    
    Gamepayok findGamepayok(Gamepayok data);
    
    void insertGamepayok(Gamepayok data);
    
    void updateGamepayok(Gamepayok data);
    
    void deleteGamepayokById(long... seqids);
    
    void deleteGamepayok(Gamepayok data);
    
    public Sheet<Gamepayok> queryGamepayok(Gamepayok data, PagedFliper pager);
    
    public Gamepayok queryGamepayokSum(Gamepayok data);
    
    public int countGamepayokByRemark(String remark) ;
    
}
