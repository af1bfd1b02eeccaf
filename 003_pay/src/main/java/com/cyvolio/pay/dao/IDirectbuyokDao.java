/*
 * Declares data access for Directbuyok records, with seqid and sample lookups, writes, deletes and
 * a paged query.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Directbuyok;

import java.util.List;

public interface IDirectbuyokDao {
    
    Directbuyok getDirectbuyokById(long seqid);
    
    Directbuyok findDirectbuyok(Directbuyok data);
    
    void insertDirectbuyok(Directbuyok data);
    
    void updateDirectbuyok(Directbuyok data);
    
    void deleteDirectbuyokById(long... seqids);
    
    void deleteDirectbuyok(Directbuyok data);
    
    public Sheet<Directbuyok> queryDirectbuyok(Directbuyok data,PagedFliper pager);

    /**
     * Returns a plain List selected by a Directbuyok sample, with no paging and no total count.
     */
    public List<Directbuyok> dayendDirectbuyok(Directbuyok data);
}
