/*
 * Declares data access for Dayend records: seqid and sample lookups, insert, update, delete by
 * record or ids, and a paged query.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Dayend;

public interface IDayendDao {
    
    Dayend getDayendById(long seqid);
    
    Dayend findDayend(Dayend data);
    
    void insertDayend(Dayend data);
    
    void updateDayend(Dayend data);
    
    void deleteDayendById(long... seqids);
    
    void deleteDayend(Dayend data);
    
    public Sheet<Dayend> queryDayend(Dayend data, PagedFliper pager);
    
}
