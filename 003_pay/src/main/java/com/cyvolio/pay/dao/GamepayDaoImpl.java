/*
 * Reads and writes rows of the gamepay table through the JDBC helpers inherited from BaseDao. The
 * lookup and search methods build SQL text from whichever filter fields of a Gamepay are
 * non-empty. They run a count query first and use that count to decide whether to fetch rows at
 * all. Deleting by record goes through deleting by id, and single lookups by key go through
 * findObject.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.pay.vo.Gamepay;

public class GamepayDaoImpl extends BaseDao implements IGamepayDao {
	
	/**
	 * Returns a record only when the filter matches exactly one row. A null argument, no match, or
	 * several matches (for example two rows sharing one gamepayid) all give null. With no
	 * gamepayid the filter is just 1=1, so a row comes back only if the table holds a single row.
	 */
	public Gamepay findGamepay(Gamepay data) {
        String sql = "select * from gamepay";
        String countsql = "select count(1) from gamepay";
        StringBuilder where = new StringBuilder(" where 1=1");
        if (data!=null){

            if (data.getSeqid()>0){//如果主健有值，则只按主健查询
                return  getGamepayById(data.getSeqid());
            }
            if (StringTools.isNotEmpty(data.getGamepayid())){
                where.append(" and gamepayid='").append(StringTools.escapeSql(data.getGamepayid())).append("' ");
            }
            
            countsql += where.toString();
            sql += where.toString();
            int count = getSingleInt(countsql);
            if (count==1){
                return queryOne(Gamepay.class, sql);
            }
        }
        return null;
	
	}	
    
    public Sheet<Gamepay> queryGamepay(Gamepay data, PagedFliper pager) {
        String sql = "select * from gamepay";
        String countsql = "select count(1) from gamepay";
        StringBuilder where = new StringBuilder(" where 1=1 ");
        if (data!=null){

            if (StringTools.isNotEmpty(data.getGamepayid())){
                where.append(" and gamepayid='").append(StringTools.escapeSql(data.getGamepayid())).append("' ");
            }
            // The date-only bounds get a start-of-day or end-of-day time appended, so both the
            // from day and the to day are included in full.
            if (StringTools.isNotEmpty(data.getFromdate())){
                where.append(" and ordertime>='").append(StringTools.escapeSql(data.getFromdate())).append(" 00:00:00' ");
            }
            if (StringTools.isNotEmpty(data.getTodate())){
                where.append(" and ordertime<='").append(StringTools.escapeSql(data.getTodate())).append(" 23:59:59' ");
            }
            if (StringTools.isNotEmpty(data.getUsershowpay())){
                where.append(" and usershowpay='").append(StringTools.escapeSql(data.getUsershowpay())).append("' ");
            }
            if (StringTools.isNotEmpty(data.getPayuserid())){
                where.append(" and payuserid='").append(StringTools.escapeSql(data.getPayuserid())).append("' ");
            }
            if (StringTools.isNotEmpty(data.getUsershowget())){
                where.append(" and usershowget='").append(StringTools.escapeSql(data.getUsershowget())).append("' ");
            }
        }
        countsql += where.toString();
        int rowcount = getSingleInt(countsql);
        if (rowcount<=0){//如果结果集为空，直接返回
            return Sheet.EMPTY;
        }
        sql += where.toString();
        // Without a pager, every matching row is returned. The order by clause must come before
        // the limit text from limitsql, and a sort column is added only when isSortColumn accepts
        // it.
        if (pager!=null){
            if (isSortColumn(pager.getSortColumn())){
                sql += " order by " + pager.getSortColumn();
            }
            sql += pager.limitsql(rowcount);
        }
        return new Sheet<Gamepay>(rowcount, query(Gamepay.class, sql));
    }
    
    /**
     * A record without a positive seqid is ignored rather than reported.
     */
    public void deleteGamepay(Gamepay data) {
        if (data!=null && data.getSeqid()>0){
            deleteGamepayById(data.getSeqid());
        }
    }
    
    public Gamepay getGamepayById(long seqid) {
        return findObject(Gamepay.class, seqid);
    }
    
    public void insertGamepay(Gamepay data) {
        insertObject(data);
    }
    
    public void updateGamepay(Gamepay data) {
            updateObject(data);
    }
    
    public void deleteGamepayById(long... seqids) {
        deleteObject("gamepay", seqids);
    }
    
}
