/*
 * DAO for the actcontact table, whose list query is always tied to a user. A criteria object
 * without a userid returns an empty result at once. A null criteria object applies no filter at
 * all. Other operations use the inherited helpers keyed by seqid.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actcontact;

import java.util.ArrayList;
import java.util.List;

public class ActcontactDaoImpl extends BaseDao  implements IActcontactDao{
	/**
	 * 查询Actcontact对象
	 * 
	 * @param data Actcontact查询条件
	 * @return Actcontact
	 */
	public Actcontact findActcontact(Actcontact data) {
		String sql = "select * from actcontact";
		String countsql = "select count(1) from actcontact";
		
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null ) {
			// With no positive seqid the where clause has no conditions, so a row is returned only
			// if the table holds exactly one.
			if(data.getSeqid()>0) return getActcontactById(data.getSeqid());			
			
			countsql += where.toString() ;
			sql += where.toString() ;
			
			if(this.getSingleInt(countsql) == 1) {
				return this.queryOne(Actcontact.class, sql, new String[] {});
			}
		}
		return null;
	}
	/**
	 * 查询Actcontact对象列表
	 * 
	 * @param data Actcontact查询条件
	 * @param fliper 翻页对象
	 * @return Sheet<Actcontact>
	 */
	public Sheet<Actcontact> queryActcontact(Actcontact data ,PagedFliper fliper) {
		String sql = "select * from actcontact";
		String countsql = "select count(1) from actcontact";
		
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			// A non-null criteria object with an empty userid returns the empty sheet without
			// touching the database. Only a null criteria object reaches the unfiltered count.
			if(!this.isNotEmpty(data.getUserid())){
				return  Sheet.EMPTY ;
			}else{
				where.append(" and userid = ? ");
				args.add(data.getUserid());
			}
		}
		
		countsql = countsql + where.toString();
		int rowcount = this.getSingleInt(countsql, args.toArray());
		if(rowcount <= 0)  return Sheet.EMPTY ;
		
		sql = sql + where.toString();
		if(fliper != null) {
			if(this.isSortColumn(fliper.getSortColumn())) {
				sql = sql + " order by " + fliper.getSortColumn();
			}
			// The page clause comes from the fliper given the total count, and is added after any
			// validated order by clause.
			sql = sql + fliper.limitsql(rowcount)  ;
		}
		return new Sheet<Actcontact>(rowcount,this.query(Actcontact.class, sql, args.toArray(), new String[] {})) ;
	}
	/**
	 * 删除Actcontact对象
	 * 
	 * @param data Actcontact
	 */
	public void deleteActcontact(Actcontact data) {
		// Does nothing unless the object is non-null and has a positive seqid.
		if (data != null && data.getSeqid()>0) deleteActcontactById(data.getSeqid()) ;
	}
	/**
	 * 根据ID查询Actcontact对象
	 * 
	 * @param seqid
	 */	
	public Actcontact getActcontactById(long seqid) {
		return this.findObject(Actcontact.class, seqid) ;
	}
	/**
	 * 插入Actcontact对象
	 * 
	 * @param data Actcontact
	 */
	public void insertActcontact(Actcontact data) {
		this.insertObject(data) ;
	}
	/**
	 * 修改Actcontact对象
	 * 
	 * @param data Actcontact
	 */
	public void updateActcontact(Actcontact data) {
		this.updateObject(data) ;
	}
	/**
	 * 根据ID删除Actcontact对象
	 * 
	 * @param seqids
	 */
	public void deleteActcontactById(long...seqids) {
		this.deleteObject("actcontact", seqids) ;
	}
}
