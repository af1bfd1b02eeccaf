/*
 * Declares data access for Actawardinfos records: fetch by seqid, find from a sample, insert,
 * update, delete by record or by several seqids, and a paged query returning a Sheet.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actawardinfos;

public interface IActawardinfosDao {
    
    Actawardinfos getActawardinfosById(long seqid);
    
    Actawardinfos findActawardinfos(Actawardinfos data);
    
    void insertActawardinfos(Actawardinfos data);
    
    void updateActawardinfos(Actawardinfos data);
    
    void deleteActawardinfosById(long... seqids);
    
    void deleteActawardinfos(Actawardinfos data);
    
    public Sheet<Actawardinfos> queryActawardinfos(Actawardinfos data, PagedFliper pager);
    
}
