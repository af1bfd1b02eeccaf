/*
 * Reads, writes, counts and totals rows of the gamepayok table using BaseDao's helpers and its
 * JdbcTemplate. The search methods assemble a where clause from the non-empty fields of a
 * Gamepayok filter, mostly as escaped quoted literals; the totals query binds remark as a
 * parameter instead. Paged search counts first and skips the row query when nothing matches.
 * Single-record lookups go by seqid whenever one is set.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.pay.vo.Gamepayok;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

public class GamepayokDaoImpl extends BaseDao implements IGamepayokDao {
	
	/**
	 * Gives a record only when exactly one row matches the gamepayid filter. Null input, no match
	 * or duplicate matches give null, and with no gamepayid the whole table must hold a single
	 * row.
	 */
	public Gamepayok findGamepayok(Gamepayok data) {
        String sql = "select * from gamepayok";
        String countsql = "select count(1) from gamepayok";
        StringBuilder where = new StringBuilder(" where 1=1");
        if (data!=null){

            if (data.getSeqid()>0){//如果主健有值，则只按主健查询
                return  getGamepayokById(data.getSeqid());
            }
            if (StringTools.isNotEmpty(data.getGamepayid())){
                where.append(" and gamepayid='").append(StringTools.escapeSql(data.getGamepayid())).append("' ");
            }
            
            countsql += where.toString();
            sql += where.toString();
            int count = getSingleInt(countsql);
            if (count==1){
                return queryOne(Gamepayok.class, sql);
            }
        }
        return null;
	
	}	
    
	/**
	 * Counts the rows whose remark equals the given text, which is escaped before it is placed
	 * inside the quoted literal.
	 */
	public int countGamepayokByRemark(final String remark) {
		String safeRemark = remark == null ? null : StringTools.escapeSql(remark);
		String sql	= "select count(1) from gamepayok where remark="+"'"+safeRemark+"'" ;
		return getSingleInt(sql) ;
	}
    /**
     * Totals goodstimes, totalgoods and totalvalue over the rows matching the filter and returns
     * them in a new Gamepayok whose other fields stay unset. A null filter totals the whole table.
     */
    public Gamepayok queryGamepayokSum(Gamepayok data) {
    	final Gamepayok result=new Gamepayok();
    	List<Object> args = new ArrayList<Object>();
        // The aggregate has no group by, so the query yields one row even when no rows match the
        // filter.
        StringBuilder where = new StringBuilder("select sum(goodstimes) as goodstimes,sum(totalgoods) as totalgoods,sum(totalvalue) as totalvalue from gamepayok where 1=1 ");
        if (data!=null){

            if (StringTools.isNotEmpty(data.getGoodsstatus())){
                where.append(" and goodsstatus='").append(StringTools.escapeSql(data.getGoodsstatus())).append("' ");
            }
            if (StringTools.isNotEmpty(data.getGamepayid())){
                where.append(" and gamepayid='").append(StringTools.escapeSql(data.getGamepayid())).append("' ");
            }
            // Endtime is compared with successtime exactly as given, and fromdate and todate bound
            // balancedate with no time of day appended.
            if (StringTools.isNotEmpty(data.getEndtime())){
                where.append(" and successtime<='").append(StringTools.escapeSql(data.getEndtime())).append("' ");
            }
            if (StringTools.isNotEmpty(data.getFromdate())){
                where.append(" and balancedate>='").append(StringTools.escapeSql(data.getFromdate())).append("' ");
            }
            if (StringTools.isNotEmpty(data.getTodate())){
                where.append(" and balancedate<='").append(StringTools.escapeSql(data.getTodate())).append("' ");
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
            // Remark is bound as a placeholder, so args must hold its values in the same order as
            // the ? marks. Any further placeholder has to be added to args at the same point in
            // the clause.
            if (StringTools.isNotEmpty(data.getRemark())){
                where.append(" and remark=? ");
                args.add(data.getRemark());
            }
        }
   // Result is final so the anonymous handler can write into it, and processRow runs once for the
   // single aggregate row.
   this.getJdbcTemplate().query(where.toString(), args.toArray(), new RowCallbackHandler() {
		public void processRow(ResultSet resultSet) throws SQLException {
			// When no rows match, each SUM is SQL NULL and getInt returns 0 for it, so the totals
			// read as zero.
			result.setGoodstimes(resultSet.getInt(1));
			result.setTotalgoods(resultSet.getInt(2));
			result.setTotalvalue(resultSet.getInt(3));
			
		}
		});
        
        return result;
    }
    /**
     * Uses the same filters as queryGamepayokSum, but remark goes in as an escaped literal. The
     * count runs first and gives both the total that the Sheet reports and the value passed to
     * limitsql.
     */
    public Sheet<Gamepayok> queryGamepayok(Gamepayok data, PagedFliper pager) {
        String sql = "select * from gamepayok";
        String countsql = "select count(1) from gamepayok";
        StringBuilder where = new StringBuilder(" where 1=1 ");
        if (data!=null){

            if (StringTools.isNotEmpty(data.getGoodsstatus())){
                where.append(" and goodsstatus='").append(StringTools.escapeSql(data.getGoodsstatus())).append("' ");
            }
            if (StringTools.isNotEmpty(data.getGamepayid())){
                where.append(" and gamepayid='").append(StringTools.escapeSql(data.getGamepayid())).append("' ");
            }
            if (StringTools.isNotEmpty(data.getEndtime())){
                where.append(" and successtime<='").append(StringTools.escapeSql(data.getEndtime())).append("' ");
            }
            if (StringTools.isNotEmpty(data.getFromdate())){
                where.append(" and balancedate>='").append(StringTools.escapeSql(data.getFromdate())).append("' ");
            }
            if (StringTools.isNotEmpty(data.getTodate())){
                where.append(" and balancedate<='").append(StringTools.escapeSql(data.getTodate())).append("' ");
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
            if (StringTools.isNotEmpty(data.getRemark())){
                where.append(" and remark='").append(StringTools.escapeSql(data.getRemark())).append("' ");
            }
        }
        countsql += where.toString();
        int rowcount = getSingleInt(countsql);
        if (rowcount<=0){//如果结果集为空，直接返回
            return Sheet.EMPTY;
        }
        sql += where.toString();
        // The sort column is added only when isSortColumn approves it, and it must come before the
        // limit text. With a null pager, every matching row is fetched.
        if (pager!=null){
            if (isSortColumn(pager.getSortColumn())){
                sql += " order by " + pager.getSortColumn();
            }
            sql += pager.limitsql(rowcount);
        }
        return new Sheet<Gamepayok>(rowcount, query(Gamepayok.class, sql));
    }
    
    /**
     * A record lacking a positive seqid is ignored.
     */
    public void deleteGamepayok(Gamepayok data) {
        if (data!=null && data.getSeqid()>0){
            deleteGamepayokById(data.getSeqid());
        }
    }
    
    public Gamepayok getGamepayokById(long seqid) {
        return findObject(Gamepayok.class, seqid);
    }
    
    public void insertGamepayok(Gamepayok data) {
        insertObject(data);
    }
    
    public void updateGamepayok(Gamepayok data) {
            updateObject(data);
    }
    
    /**
     * Removes each listed seqid from the gamepayok table through BaseDao.deleteObject.
     */
    public void deleteGamepayokById(long... seqids) {
        deleteObject("gamepayok", seqids);
    }
    
}
