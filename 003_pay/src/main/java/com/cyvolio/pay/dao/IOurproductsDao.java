/*
 * Declares the persistence contract for Ourproducts records: single-record lookups and writes
 * keyed by seqid or by a filled-in example object, a paged query that returns a Sheet, and issuing
 * a new product number, which may throw.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Ourproducts;

public interface IOurproductsDao {
    public Ourproducts getOurproductsById(long seqid);
    public Ourproducts findOurproducts(Ourproducts ourproducts);
    public void insertOurproducts(Ourproducts ourproducts);
    public void updateOurproducts(Ourproducts ourproducts);
    public void deleteOurproductsById(long... seqids);
    public void deleteOurproducts(Ourproducts ourproducts);
    public Sheet<Ourproducts> queryOurproducts(Ourproducts ourproducts, PagedFliper pagedFliper);
    public String newOurProductNo() throws Exception;
}
