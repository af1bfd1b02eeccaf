/*
 * Reads and writes ourgoodsexchange rows through BaseDao helpers and hands out new two-digit
 * exchange numbers. The find and query methods build one where clause from the non-empty fields of
 * an example object, run a count with it first, and run the row query only when that count allows
 * it: find needs exactly one match, query needs at least one. Id lookups, inserts, updates and
 * deletes go straight to the generic BaseDao methods, and deleteOurgoodsexchange reduces to
 * deleteOurgoodsexchangeById.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Ourgoodsexchange;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.jdbc.core.RowCallbackHandler;

public class OurgoodsexchangeDaoImpl extends BaseDao implements IOurgoodsexchangeDao{
	/**
	 * A positive seqid wins over every other field. Otherwise zero matches and several matches
	 * both give null, as does a null argument. With all filters empty the clause matches the whole
	 * table, so a row comes back only when the table holds exactly one.
	 */
	public Ourgoodsexchange findOurgoodsexchange(Ourgoodsexchange data){
		String sql = "select * from ourgoodsexchange";
		String countsql = "select count(1) from ourgoodsexchange";
		
		// The 1=1 lets each filter begin with and, whatever combination of fields is set.
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if(data!=null){
			if(data.getSeqid() > 0){
				return getOurgoodsexchangeById(data.getSeqid());
			}
		
			if(isNotEmpty(data.getOurproductno())){
		  		where.append(" and ourproductno = ? "); args.add(data.getOurproductno());		
		  	}
			if(isNotEmpty(data.getOurgoodsno())){
		  		where.append(" and ourgoodsno = ? "); args.add(data.getOurgoodsno());		
		  	}
			if(isNotEmpty(data.getGoodsexchangeno())){
		  		where.append(" and goodsexchangeno = ? "); args.add(data.getGoodsexchangeno());		
		  	}
			
			countsql += where.toString();
			sql += where.toString();
			if(getSingleInt(countsql, args.toArray()) == 1){
				return queryOne(Ourgoodsexchange.class, sql, args.toArray());
			}
		}
		return null;
	}
	public Sheet<Ourgoodsexchange> queryOurgoodsexchange(Ourgoodsexchange data,PagedFliper pager){
		String sql = "select * from ourgoodsexchange";
		String countsql = "select count(1) from ourgoodsexchange";
		
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if(data!=null){		
		  	if(isNotEmpty(data.getOurproductno())){
		  		where.append(" and ourproductno = ? "); args.add(data.getOurproductno());		
		  	}
		  	if(isNotEmpty(data.getOurgoodsno())){
		  		where.append(" and ourgoodsno = ? "); args.add(data.getOurgoodsno());		
		  	}
		  	if(isNotEmpty(data.getGoodsexchangeno())){
		  		where.append(" and goodsexchangeno = ? "); args.add(data.getGoodsexchangeno());		
		  	}
		  	// Only the list query filters on status; find ignores goodsexchangestatus.
		  	if(isNotEmpty(data.getGoodsexchangestatus())){
		  		where.append(" and goodsexchangestatus = ? "); args.add(data.getGoodsexchangestatus());		
		  	}
		}
		
		countsql +=  where.toString();
		int rowcount = getSingleInt(countsql, args.toArray());
		// A zero count returns Sheet.EMPTY without running the row query.
		if(rowcount <= 0){
			return Sheet.EMPTY;
		}
		
		sql += where.toString();
		if (pager != null) {
			if(isSortColumn(pager.getSortColumn())){
				sql += " order by "+pager.getSortColumn();
			}
			// The pager receives the total count to bound its range, and the sheet keeps that
			// total rather than the page length; with no pager every matching row comes back with
			// no order by.
			sql += pager.limitsql(rowcount);
		}
		return new Sheet(rowcount,query(Ourgoodsexchange.class, sql, args.toArray()));
	}
	public void deleteOurgoodsexchange(Ourgoodsexchange data){
		if(data!=null && data.getSeqid() > 0){			
			deleteOurgoodsexchangeById(data.getSeqid());
		}
	}
	public Ourgoodsexchange getOurgoodsexchangeById(final long seqid){
		return findObject(Ourgoodsexchange.class,seqid);
	}
	public void insertOurgoodsexchange(Ourgoodsexchange data){
		insertObject(data);
	}
	public void updateOurgoodsexchange(Ourgoodsexchange data){
		updateObject(data);
	}
	public void deleteOurgoodsexchangeById(long... seqids){
		deleteObject("ourgoodsexchange",seqids);
	}
	public String newGoodsExchangeNo() throws Exception{
		final String sql = "select GoodsExchangeNo from ourgoodsexchange ";
		final Set<Integer> set = new TreeSet<Integer>();
		getJdbcTemplate().query(sql,new RowCallbackHandler(){
			public void processRow(ResultSet rs) throws SQLException {
				set.add(Integer.parseInt(rs.getString("GoodsExchangeNo")));				
			}
		});
		// 取已用编号中的第一个空缺号，补零为两位
		int id = 0;
		// Stored numbers are parsed as integers, sorted, and merged when duplicated. For used
		// numbers 01, 02 and 04 the loop pairs 1 with 1, 2 with 2, then 3 with 4 and returns 03.
		// An empty table gives 01, and 01 to 03 with no gap falls through to 04.
		Iterator<Integer> it = set.iterator();
		while(it.hasNext()){
			int index = it.next();
			id++;
			if(id != index){
				String idstr = "0"+id;
				return idstr.substring(idstr.length()-2);
			}
		}
		id++;
		String idstr = "0"+id;
		return idstr.substring(idstr.length()-2);
	}
}
