/*
 * Declares data access for Dayendcontrol records, with lookup by seqid or by a sample record,
 * insert, update, deletion by record or several seqids, and a paged query returning a Sheet.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Dayendcontrol;

public interface IDayendcontrolDao {
    
    Dayendcontrol getDayendcontrolById(long seqid);
    
    Dayendcontrol findDayendcontrol(Dayendcontrol data);
    
    void insertDayendcontrol(Dayendcontrol data);
    
    void updateDayendcontrol(Dayendcontrol data);
    
    void deleteDayendcontrolById(long... seqids);
    
    void deleteDayendcontrol(Dayendcontrol data);
    
    public Sheet<Dayendcontrol> queryDayendcontrol(Dayendcontrol data, PagedFliper pager);
    
}
