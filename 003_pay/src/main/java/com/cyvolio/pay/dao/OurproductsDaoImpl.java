/*
 * Reads and writes ourproducts rows through BaseDao helpers and hands out new six-digit product
 * numbers. find returns a row by positive seqid, or by product number when exactly one row
 * matches. query counts and then pages rows filtered by type, name, number and status, plus an
 * optional remark rule. Id lookups, inserts, updates and deletes go straight to the generic
 * BaseDao methods.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Ourproducts;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.jdbc.core.RowCallbackHandler;

public class OurproductsDaoImpl extends BaseDao implements IOurproductsDao{
	/**
	 * Only ourproductno narrows this search, so an example with just a name or type and no seqid
	 * matches the whole table. A row then comes back only when the table holds exactly one.
	 */
	public Ourproducts findOurproducts(Ourproducts data){
		String sql = "select * from ourproducts";
		String countsql = "select count(1) from ourproducts";
		
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if(data!=null){
			if(data.getSeqid() > 0){
				return getOurproductsById(data.getSeqid());
			}
		
			if(isNotEmpty(data.getOurproductno())){
		  		where.append(" and ourproductno = ? "); args.add(data.getOurproductno());		
		  	}
			
			countsql += where.toString();
			sql += where.toString();
			if(getSingleInt(countsql, args.toArray()) == 1){
				return queryOne(Ourproducts.class, sql, args.toArray());
			}
		}
		return null;
	}
	public Sheet<Ourproducts> queryOurproducts(Ourproducts data,PagedFliper pager){
		String sql = "select * from ourproducts";
		String countsql = "select count(1) from ourproducts";
		
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if(data!=null){		
		  	if(isNotEmpty(data.getOurproducttype())){
		  		where.append(" and ourproducttype = ? "); args.add(data.getOurproducttype());		
		  	}
		  	if(isNotEmpty(data.getOurproductname())){
		  		where.append(" and ourproductname = ? "); args.add(data.getOurproductname());		
		  	}
		  	if(isNotEmpty(data.getOurproductno())){
		  		where.append(" and ourproductno = ? "); args.add(data.getOurproductno());		
		  	}
		  	if(isNotEmpty(data.getOurproductstatus())){
		  		where.append(" and ourproductstatus = ? "); args.add(data.getOurproductstatus());		
		  	}
		  	//备注为forpaygenerate时，排除备注为http链接的产品
		  	if("forpaygenerate".equals(data.getRemark())){
		  		where.append(" and remark not like 'http://%' ");
		  	}
		}
		
		// The remark rule adds no placeholder, so args still lines up with the ? markers. A remark
		// other than forpaygenerate adds nothing, and remark is never used as an equality filter.
		countsql +=  where.toString();
		int rowcount = getSingleInt(countsql, args.toArray());
		// A zero count returns Sheet.EMPTY before the row query runs.
		if(rowcount <= 0){
			return Sheet.EMPTY;
		}
		
		sql += where.toString();
		if (pager != null) {
			if(isSortColumn(pager.getSortColumn())){
				sql += " order by "+pager.getSortColumn();
			}
			// The pager is given the total count, and the sheet stores that total rather than the
			// page length; with no pager all matching rows are returned.
			sql += pager.limitsql(rowcount);
		}
		return new Sheet(rowcount,query(Ourproducts.class, sql, args.toArray()));
	}
	public void deleteOurproducts(Ourproducts data){
		if(data!=null && data.getSeqid() > 0){			
			deleteOurproductsById(data.getSeqid());
		}
	}
	public Ourproducts getOurproductsById(final long seqid){
		return findObject(Ourproducts.class,seqid);
	}
	public void insertOurproducts(Ourproducts data){
		insertObject(data);
	}
	public void updateOurproducts(Ourproducts data){
		updateObject(data);
	}
	public void deleteOurproductsById(long... seqids){
		deleteObject("ourproducts",seqids);
	}
	public String newOurProductNo() throws Exception{
		final String sql = "select OurProductNo from ourproducts ";
		final Set<Integer> set = new TreeSet<Integer>();
		getJdbcTemplate().query(sql,new RowCallbackHandler(){
			public void processRow(ResultSet rs) throws SQLException {
				set.add(Integer.parseInt(rs.getString("OurProductNo")));				
			}
		});
		// 取已用编号中的第一个空缺号，补零为六位
		int id = 0;
		// For used numbers 000001, 000002 and 000005, the loop meets 5 where it expects 3 and
		// returns 000003. An empty table gives 000001, and repeated numbers count once because the
		// set merges them.
		Iterator<Integer> it = set.iterator();
		while(it.hasNext()){
			int index = it.next();
			id++;
			if(id != index){
				String idstr = "00000"+id;
				return idstr.substring(idstr.length()-6);
			}
		}
		id++;
		String idstr = "00000"+id;
		return idstr.substring(idstr.length()-6);
	}
}
