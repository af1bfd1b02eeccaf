/*
 * Declares data access for Gamepay records, implemented by GamepayDaoImpl: key and filter lookups,
 * insert, update, delete by record or ids, and a paged, counted query.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Gamepay;

public interface IGamepayDao {
    
    Gamepay getGamepayById(long seqid);
    
    Gamepay findGamepay(Gamepay data);
    
    void insertGamepay(Gamepay data);
    
    void updateGamepay(Gamepay data);
    
    void deleteGamepayById(long... seqids);
    
    void deleteGamepay(Gamepay data);
    
    public Sheet<Gamepay> queryGamepay(Gamepay data, PagedFliper pager);
    
}
