/*
 * DAO for the actawardinfos table, built on the shared BaseDao helpers. The list query adds an
 * equality filter for each non-empty field among the two award infos, actno, awardtype and
 * awardstatus, all bound as parameters. It runs a count first and skips the data query when
 * nothing matches. Single-row lookup, insert, update and delete go through the inherited object
 * helpers by seqid.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actawardinfos;

import java.util.ArrayList;
import java.util.List;

public class ActawardinfosDaoImpl extends BaseDao  implements IActawardinfosDao{
	/**
	 * 查询Actawardinfos对象
	 * 
	 * @param data Actawardinfos查询条件
	 * @return Actawardinfos
	 */
	public Actawardinfos findActawardinfos(Actawardinfos data) {
		String sql = "select * from actawardinfos";
		String countsql = "select count(1) from actawardinfos";
		
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null ) {
			// A positive seqid returns the lookup by primary key. Otherwise no filter is added, so
			// the count covers the whole table and a row comes back only when the table holds
			// exactly one row.
			if(data.getSeqid()>0) return getActawardinfosById(data.getSeqid());			
			
			countsql += where.toString() ;
			sql += where.toString() ;
			
			if(this.getSingleInt(countsql) == 1) {
				return this.queryOne(Actawardinfos.class, sql, new String[] {});
			}
		}
		// Null input, or a table count other than one, gives null.
		return null;
	}
	/**
	 * 查询Actawardinfos对象列表
	 * 
	 * @param data Actawardinfos查询条件
	 * @param fliper 翻页对象
	 * @return Sheet<Actawardinfos>
	 */
	public Sheet<Actawardinfos> queryActawardinfos(Actawardinfos data ,PagedFliper fliper) {
		String sql = "select * from actawardinfos";
		String countsql = "select count(1) from actawardinfos";
		
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if(this.isNotEmpty(data.getAwardinfo1())){
				where.append(" and awardinfo1 =? ");
				args.add(data.getAwardinfo1());
			}	
			if(this.isNotEmpty(data.getAwardinfo2())){
				where.append(" and awardinfo2 =? ");
				args.add(data.getAwardinfo2());
			}	
			if(this.isNotEmpty(data.getActno())){
				where.append(" and actno =? ");
				args.add(data.getActno());
			}		
			if(this.isNotEmpty(data.getAwardtype())){
				where.append(" and awardtype =? ");
				args.add(data.getAwardtype());
			}
			if(this.isNotEmpty(data.getAwardstatus())){
				where.append(" and awardstatus = ? ");
				args.add(data.getAwardstatus());
			}
		}
		
		countsql = countsql + where.toString();
		// Count and data queries use the same where clause and argument list, so the total and the
		// page describe the same rows.
		int rowcount = this.getSingleInt(countsql, args.toArray());
		if(rowcount <= 0)  return Sheet.EMPTY ;
		
		sql = sql + where.toString();
		if(fliper != null) {
			// The order by clause is added only when the sort column is a single word, optionally
			// followed by asc or desc; anything else leaves the database order.
			if(this.isSortColumn(fliper.getSortColumn())) {
				sql = sql + " order by " + fliper.getSortColumn();
			}
			// The paging clause is built by the fliper from the total row count. With a null
			// fliper the query has no order or paging clause.
			sql = sql + fliper.limitsql(rowcount)  ;
		}
		return new Sheet<Actawardinfos>(rowcount,this.query(Actawardinfos.class, sql, args.toArray(), new String[] {})) ;
	}
	/**
	 * 删除Actawardinfos对象
	 * 
	 * @param data Actawardinfos
	 */
	public void deleteActawardinfos(Actawardinfos data) {
		// Only a positive seqid leads to a delete; null or non-positive input does nothing.
		if (data != null && data.getSeqid()>0) deleteActawardinfosById(data.getSeqid()) ;
	}
	/**
	 * 根据ID查询Actawardinfos对象
	 * 
	 * @param seqid
	 */	
	public Actawardinfos getActawardinfosById(long seqid) {
		return this.findObject(Actawardinfos.class, seqid) ;
	}
	/**
	 * 插入Actawardinfos对象
	 * 
	 * @param data Actawardinfos
	 */
	public void insertActawardinfos(Actawardinfos data) {
		this.insertObject(data) ;
	}
	/**
	 * 修改Actawardinfos对象
	 * 
	 * @param data Actawardinfos
	 */
	public void updateActawardinfos(Actawardinfos data) {
		this.updateObject(data) ;
	}
	/**
	 * 根据ID删除Actawardinfos对象
	 * 
	 * @param seqids
	 */
	public void deleteActawardinfosById(long...seqids) {
		// Accepts any number of ids and deletes them from the actawardinfos table by seqid.
		this.deleteObject("actawardinfos", seqids) ;
	}
}
