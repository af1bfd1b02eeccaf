/*
 * Reads and writes Ourgoods rows, each belonging to a product through ourproductno. Single-row
 * access goes through BaseDao generic helpers keyed by seqid. Paged listing joins ourproducts to
 * bring in the product name. newOurGoodsNo picks the next goods number by scanning all existing
 * numbers for the lowest free positive integer.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Ourgoods;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.jdbc.core.RowCallbackHandler;

public class OurgoodsDaoImpl extends BaseDao implements IOurgoodsDao {

    public Ourgoods findOurgoods(Ourgoods data) {
        String sql = "select * from ourgoods";
        String countsql = "select count(1) from ourgoods";
        // Starting from "1=1" lets each optional filter be appended as " and ..." in the same way.
        StringBuilder where = new StringBuilder(" where 1=1");
        List<Object> args = new ArrayList<Object>();
        if (data != null) {
            // A positive seqid overrides the other fields and goes straight to a primary-key load.
            if (data.getSeqid() > 0) {
                return this.getOurgoodsById(data.getSeqid());
            }
            if (isNotEmpty(data.getOurproductno())) {
                where.append(" and ourproductno = ? ");
                args.add(data.getOurproductno());
            }
            if (isNotEmpty(data.getOurgoodsno())) {
                where.append(" and ourgoodsno = ? ");
                args.add(data.getOurgoodsno());
            }
            countsql += where.toString();
            sql += where.toString();
            // A row is returned only when exactly one row matches. Zero matches, several matches
            // or a null argument all give null. With no filters set, this holds only if the table
            // has one row.
            if (this.getSingleInt(countsql, args.toArray()) == 1) {
                return this.queryOne(Ourgoods.class, sql, args.toArray());
            }
        }
        return null;
    }

    @Override
    public Sheet<Ourgoods> queryOurgoods(Ourgoods data, PagedFliper fliper) {
        String sql = "select g.*, p.ourproductname as ourproductname from ourgoods g, ourproducts p ";
        String countsql = "select count(1) from ourgoods g, ourproducts p ";
        // The join is written in the WHERE clause, so goods whose product number has no
        // ourproducts row are left out of both the count and the page.
        StringBuilder where = new StringBuilder(" where g.OurProductNo = p.OurProductNo ");
        List<Object> args = new ArrayList<Object>();
        if (data != null) {
            if (isNotEmpty(data.getOurproductno())) {
                where.append(" and g.ourproductno = ? ");
                args.add(data.getOurproductno());
            }
            if (isNotEmpty(data.getOurgoodsno())) {
                where.append(" and g.ourgoodsno = ? ");
                args.add(data.getOurgoodsno());
            }
            if (isNotEmpty(data.getOurgoodsstatus())) {
                where.append(" and g.ourgoodsstatus = ? ");
                args.add(data.getOurgoodsstatus());
            }
        }
        countsql += where.toString();
        // The count uses the same join and filters as the row query, so the Sheet total agrees
        // with the rows that can be paged.
        int rowcount = this.getSingleInt(countsql, args.toArray());
        if (rowcount <= 0) {
            return Sheet.EMPTY;
        }
        sql += where.toString();
        // With a null fliper, every matching row is returned with no order and no limit.
        if (fliper != null) {
            if (isSortColumn(fliper.getSortColumn())) {
                sql += " order by " + fliper.getSortColumn();
            }
            sql = sql + fliper.limitsql(rowcount);
        }
        // The joined column name "ourproductname" is passed to query together with the entity
        // class and the arguments.
        return new Sheet<Ourgoods>(rowcount, this.query(Ourgoods.class, sql, args.toArray(), "ourproductname"));
    }

    @Override
    public void deleteOurgoods(Ourgoods data) {
        // A null argument or a seqid of 0 or less deletes nothing.
        if (data != null && data.getSeqid() > 0) {
            this.deleteOurgoodsById(data.getSeqid());
        }
    }

    @Override
    public Ourgoods getOurgoodsById(long seqid) {
        return findObject(Ourgoods.class, seqid);
    }

    @Override
    public void insertOurgoods(Ourgoods data) {
        this.insertObject(data);
    }

    @Override
    public void updateOurgoods(Ourgoods data) {
        this.updateObject(data);
    }

    @Override
    public void deleteOurgoodsById(long... seqids) {
        deleteObject("ourgoods", seqids);
    }
    
    @Override
    public String newOurGoodsNo() throws Exception{
    	String sql = "select OurGoodsNo from ourgoods ";
    	// The TreeSet sorts the existing numbers in ascending order and drops duplicates, so the
    	// walk below sees each value once. Each OurGoodsNo must parse as an int; a null or
    	// non-numeric value throws NumberFormatException out of the query.
    	final Set<Integer> set = new TreeSet<Integer>();
    	this.getJdbcTemplate().query(sql,new RowCallbackHandler(){
			public void processRow(ResultSet rs) throws SQLException {
				String goodsno = rs.getString("OurGoodsNo");
				set.add(Integer.parseInt(goodsno));
			}
    	});
    	int id = 0; 
		// The loop counts 1, 2, 3 and so on alongside the sorted numbers and stops at the first
		// place they differ. For example, {1, 2, 4} matches 1 and 2, then 3 does not equal 4, so
		// the result is "03".
		for(Iterator<Integer> it = set.iterator();it.hasNext() ;){
			int index = it.next();
			id++;
    		if(id == index){
    			continue;
    		}
    		// Prefixing "0" and keeping the last two characters pads one-digit numbers: 3 becomes
    		// "03", while 12 stays "12".
    		String idstr = "0" + id;
    		return idstr.substring(idstr.length() - 2);
    	}
		// This is reached when there is no gap. For {1, 2, 3} the counter ends at 3 and becomes 4,
		// giving "04". An empty table gives "01".
		String idstr = "0" + ++id;
    	return idstr.substring(idstr.length() - 2);
    }
    
    

}
