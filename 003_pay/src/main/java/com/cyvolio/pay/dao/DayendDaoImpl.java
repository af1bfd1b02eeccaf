/*
 * DAO for dayend rows, whose list query joins each row to its goods exchange, product and goods
 * records. It adds the product name, exchange goods amounts, unit and goods name as extra columns.
 * Optional filters cover an inclusive balancedate range, a product number and an exchange number.
 * Like the other DAOs, it counts first and returns Sheet.EMPTY on zero. Single-row operations use
 * the BaseDao helpers by seqid.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Dayend;

import java.util.ArrayList;
import java.util.List;

public class DayendDaoImpl extends BaseDao  implements IDayendDao{
	/**
	 * 查询Dayend对象
	 * 
	 * @param data Dayend查询条件
	 * @return Dayend
	 */
	public Dayend findDayend(Dayend data) {
		String sql = "select * from dayend";
		String countsql = "select count(1) from dayend";
		
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null ) {
			// A positive seqid goes to the primary key lookup. Otherwise a row is returned only
			// when the whole dayend table has exactly one row.
			if(data.getSeqid()>0) return getDayendById(data.getSeqid());			
			
			countsql += where.toString() ;
			sql += where.toString() ;
			
			if(this.getSingleInt(countsql) == 1) {
				return this.queryOne(Dayend.class, sql, new String[] {});
			}
		}
		return null;
	}
	/**
	 * 查询Dayend对象列表
	 * 
	 * @param data Dayend查询条件
	 * @param fliper 翻页对象
	 * @return Sheet<Dayend>
	 */
	public Sheet<Dayend> queryDayend(Dayend data ,PagedFliper fliper) {
		// The aliases ourproductname, xgoodsnum, xgoodslargess, goodsunit and goodsname must match
		// the names passed to query below, which lists them as the extra columns.
		String sql = "select d.*,p.ourproductname as ourproductname,x.goodsnum as xgoodsnum," +
				"x.goodslargess as xgoodslargess,g.goodsunit as goodsunit,g.ourgoodsname as goodsname" +
				" from dayend d,ourgoodsexchange x,ourproducts p,ourgoods g ";
		// The count uses the same four-table join and where clause as the data query, so the total
		// matches the rows that can be paged.
		String countsql = "select count(1) from dayend d,ourgoodsexchange x,ourproducts p,ourgoods g ";
		
		// The join conditions are fixed and always applied. A dayend row whose exchange, product
		// or goods record is missing, or whose exchange and goods disagree on goods or product
		// number, is left out of both the count and the list.
		StringBuilder where = new StringBuilder(" where 1=1 and d.goodsexchangeno=x.goodsexchangeno " +
				"and d.ourproductno=p.ourproductno and g.ourgoodsno=d.ourgoodsno " + 
			"and x.ourgoodsno=g.ourgoodsno and x.ourproductno=g.ourproductno ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			// Both date bounds are inclusive: fromdate gives balancedate >= fromdate and todate
			// gives balancedate <= todate, and either may be set alone.
			if(this.isNotEmpty(data.getFromdate())){
				where.append(" and d.balancedate>=? ");
				args.add(data.getFromdate());
			}
			if(this.isNotEmpty(data.getTodate())){
				where.append(" and d.balancedate<=? ");
				args.add(data.getTodate());
			}
			if(this.isNotEmpty(data.getOurproductno())){
				where.append(" and d.ourproductno=? ");
				args.add(data.getOurproductno());
			}
			if(this.isNotEmpty(data.getGoodsexchangeno())){
				where.append(" and d.goodsexchangeno=? ");
				args.add(data.getGoodsexchangeno());
			}
		}
		
		countsql = countsql + where.toString();
		int rowcount = this.getSingleInt(countsql, args.toArray());
		if(rowcount <= 0)  return Sheet.EMPTY ;
		
		sql = sql + where.toString();
		if(fliper != null) {
			if(this.isSortColumn(fliper.getSortColumn())) {
				// Columns are qualified by table alias here, but the sort check accepts only word
				// characters, so a sort such as "d.balancedate" is rejected and no order by is
				// added.
				sql = sql + " order by " + fliper.getSortColumn();
			}
			sql = sql + fliper.limitsql(rowcount)  ;
		}
		
		return new Sheet<Dayend>(rowcount,this.query(Dayend.class, sql, args.toArray(),new String[]{"ourproductname","xgoodsnum","xgoodslargess","goodsunit","goodsname"})) ;
	}
	/**
	 * 删除Dayend对象
	 * 
	 * @param data Dayend
	 */
	public void deleteDayend(Dayend data) {
		// Only a non-null object with a positive seqid triggers a delete.
		if (data != null && data.getSeqid()>0) deleteDayendById(data.getSeqid()) ;
	}
	/**
	 * 根据ID查询Dayend对象
	 * 
	 * @param seqid
	 */	
	public Dayend getDayendById(long seqid) {
		return this.findObject(Dayend.class, seqid) ;
	}
	/**
	 * 插入Dayend对象
	 * 
	 * @param data Dayend
	 */
	public void insertDayend(Dayend data) {
		this.insertObject(data) ;
	}
	/**
	 * 修改Dayend对象
	 * 
	 * @param data Dayend
	 */
	public void updateDayend(Dayend data) {
		this.updateObject(data) ;
	}
	/**
	 * 根据ID删除Dayend对象
	 * 
	 * @param seqids
	 */
	public void deleteDayendById(long...seqids) {
		this.deleteObject("dayend", seqids) ;
	}
}
