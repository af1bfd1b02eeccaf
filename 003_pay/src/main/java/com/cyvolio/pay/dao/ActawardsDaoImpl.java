/*
 * DAO for the actawards table. The list query can filter by user either directly through userid or
 * by a user name that is first turned into a user id. The list query counts first and returns
 * Sheet.EMPTY when nothing matches. The query logs its final SQL at debug level. The other methods
 * delegate to the BaseDao object helpers by seqid.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actawards;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ActawardsDaoImpl extends BaseDao implements IActawardsDao{
	private static Logger logger = Logger.getLogger(ActawardsDaoImpl.class);
	/**
	 * 查询Actawards对象
	 * 
	 * @param data Actawards查询条件
	 * @return Actawards
	 */
	public Actawards findActawards(Actawards data) {
		String sql = "select * from actawards";
		String countsql = "select count(1) from actawards";
		
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null ) {
			// A positive seqid goes to the primary key lookup. Without it no filter applies, so a
			// row is returned only when the whole table has exactly one row.
			if(data.getSeqid()>0) return getActawardsById(data.getSeqid());			
			
			countsql += where.toString() ;
			sql += where.toString() ;
			
			if(this.getSingleInt(countsql) == 1) {
				return this.queryOne(Actawards.class, sql, new String[] {});
			}
		}
		return null;
	}
	/**
	 * 查询Actawards对象列表
	 * 
	 * @param data Actawards查询条件
	 * @param fliper 翻页对象
	 * @return Sheet<Actawards>
	 */
	public Sheet<Actawards> queryActawards(Actawards data ,PagedFliper fliper) {
		String sql = "select * from actawards";
		String countsql = "select count(1) from actawards";
		
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if(this.isNotEmpty(data.getUserid())){
				where.append(" and userid = ? ");
				args.add(data.getUserid());
			}
			// The user name is resolved to an id before the query. If both userid and usershow are
			// set, two userid conditions are joined with and, so both must name the same user for
			// any row to match.
			if(this.isNotEmpty(data.getUsershow())){
				//根据用户名获取用户ID
				String usrid = UserUtility.getUserIdByUserName(data.getUsershow());
				where.append(" and userid = ? ");
				args.add(usrid);
			}
		}
		
		countsql = countsql + where.toString();
		int rowcount = this.getSingleInt(countsql, args.toArray());
		// A zero count returns the shared empty sheet, so the data query is skipped.
		if(rowcount <= 0)  return Sheet.EMPTY ;
		
		sql = sql + where.toString();
		if(fliper != null) {
			// Only a bare column name, optionally with asc or desc, is appended as the order by
			// clause.
			if(this.isSortColumn(fliper.getSortColumn())) {
				sql = sql + " order by " + fliper.getSortColumn();
			}
			sql = sql + fliper.limitsql(rowcount)  ;
		}
		logger.debug("sql ="+sql);
		return new Sheet<Actawards>(rowcount,this.query(Actawards.class, sql, args.toArray(), new String[] {})) ;
	}
	/**
	 * 删除Actawards对象
	 * 
	 * @param data Actawards
	 */
	public void deleteActawards(Actawards data) {
		// Input that is null or has no positive seqid is ignored.
		if (data != null && data.getSeqid()>0) deleteActawardsById(data.getSeqid()) ;
	}
	/**
	 * 根据ID查询Actawards对象
	 * 
	 * @param seqid
	 */	
	public Actawards getActawardsById(long seqid) {
		return this.findObject(Actawards.class, seqid) ;
	}
	/**
	 * 插入Actawards对象
	 * 
	 * @param data Actawards
	 */
	public void insertActawards(Actawards data) {
		this.insertObject(data) ;
	}
	/**
	 * 修改Actawards对象
	 * 
	 * @param data Actawards
	 */
	public void updateActawards(Actawards data) {
		this.updateObject(data) ;
	}
	/**
	 * 根据ID删除Actawards对象
	 * 
	 * @param seqids
	 */
	public void deleteActawardsById(long...seqids) {
		this.deleteObject("actawards", seqids) ;
	}
}
