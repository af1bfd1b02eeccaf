/*
 * DAO for the actinfos table. The list query filters by actno and actstatus when those fields are
 * non-empty. It counts first, then fetches the page, with an optional validated sort. Lookup,
 * insert, update and delete by seqid go through the inherited BaseDao helpers.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actinfos;

import java.util.ArrayList;
import java.util.List;

public class ActinfosDaoImpl extends BaseDao implements IActinfosDao{
	/**
	 * 查询Actinfos对象
	 * 
	 * @param data Actinfos查询条件
	 * @return Actinfos
	 */
	public Actinfos findActinfos(Actinfos data) {
		String sql = "select * from actinfos";
		String countsql = "select count(1) from actinfos";
		
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null ) {
			// A positive seqid goes to the primary key lookup. Otherwise the unfiltered count must
			// be exactly one for a row to be returned; any other count gives null.
			if(data.getSeqid()>0) return getActinfosById(data.getSeqid());			
			
			countsql += where.toString() ;
			sql += where.toString() ;
			
			if(this.getSingleInt(countsql) == 1) {
				return this.queryOne(Actinfos.class, sql, new String[] {});
			}
		}
		return null;
	}
	/**
	 * 查询Actinfos对象列表
	 * 
	 * @param data Actinfos查询条件
	 * @param fliper 翻页对象
	 * @return Sheet<Actinfos>
	 */
	public Sheet<Actinfos> queryActinfos(Actinfos data ,PagedFliper fliper) {
		String sql = "select * from actinfos";
		String countsql = "select count(1) from actinfos";
		
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if(this.isNotEmpty(data.getActno())){
				where.append(" and actno =? ");
				args.add(data.getActno());
			}	
			if(this.isNotEmpty(data.getActstatus())){
				where.append(" and actstatus =? ");
				args.add(data.getActstatus());
			}		
		}
		
		countsql = countsql + where.toString();
		// Arguments are bound in the same order as the conditions were appended, so each
		// placeholder gets the matching value.
		int rowcount = this.getSingleInt(countsql, args.toArray());
		if(rowcount <= 0)  return Sheet.EMPTY ;
		
		sql = sql + where.toString();
		if(fliper != null) {
			if(this.isSortColumn(fliper.getSortColumn())) {
				// The sort column is appended only when it is one word, with an optional asc or
				// desc.
				sql = sql + " order by " + fliper.getSortColumn();
			}
			sql = sql + fliper.limitsql(rowcount)  ;
		}
		return new Sheet<Actinfos>(rowcount,this.query(Actinfos.class, sql, args.toArray(), new String[] {})) ;
	}
	/**
	 * 删除Actinfos对象
	 * 
	 * @param data Actinfos
	 */
	public void deleteActinfos(Actinfos data) {
		// Null input or a non-positive seqid leads to no delete.
		if (data != null && data.getSeqid()>0) deleteActinfosById(data.getSeqid()) ;
	}
	/**
	 * 根据ID查询Actinfos对象
	 * 
	 * @param seqid
	 */	
	public Actinfos getActinfosById(long seqid) {
		return this.findObject(Actinfos.class, seqid) ;
	}
	/**
	 * 插入Actinfos对象
	 * 
	 * @param data Actinfos
	 */
	public void insertActinfos(Actinfos data) {
		this.insertObject(data) ;
	}
	/**
	 * 修改Actinfos对象
	 * 
	 * @param data Actinfos
	 */
	public void updateActinfos(Actinfos data) {
		this.updateObject(data) ;
	}
	/**
	 * 根据ID删除Actinfos对象
	 * 
	 * @param seqids
	 */
	public void deleteActinfosById(long...seqids) {
		this.deleteObject("actinfos", seqids) ;
	}
}
