/*
 * Reads and writes directbuyok rows and sums them for day-end. queryDirectbuyok calls getSql
 * twice, once for a count and once for the page, each time with a fresh argument list. getSql
 * joins orders to their exchange, product and goods rows and applies the template filters. It then
 * picks either the directbuyokhis history table or the current directbuyok table, depending on how
 * far back the date range lies. dayendDirectbuyok groups one balancedate's rows by product, goods
 * and exchange into summed totals.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.vo.Directbuyok;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * 对表[Directbuyok]操作的dao的实现
 */
public class DirectbuyokDaoImpl extends BaseDao implements IDirectbuyokDao
{
	private static Logger logger = Logger.getLogger(DirectbuyokDaoImpl.class);
	
	/**
	 * 功能：查询单个 <br>
	 * 参数：data - 条件模板 <br>
	 * 返回：查询的记录(对象) <br>
	 */
	public Directbuyok findDirectbuyok(Directbuyok data)
	{
		String sql = "select * from directbuyok";
		String countsql = "select count(1) from directbuyok";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null)
		{
			if (data.getSeqid() > 0)
			{
				return getDirectbuyokById(data.getSeqid());
			}

			countsql += where.toString();
			sql += where.toString();
			// 只有记录数为1时才返回记录
			if (getSingleInt(countsql) == 1)
			{
				return queryOne(Directbuyok.class, sql);
			}
		}
		return null;
	}

	/**
	 * 功能：查询一组 <br>
	 * 参数：data - 条件模板 <br>
	 * 参数：fliper - 分页、排序 <br>
	 * 返回：查询的记录(分页信息) <br>
	 */
	public Sheet<Directbuyok> queryDirectbuyok(Directbuyok data, PagedFliper fliper)
	{
		// Separate lists keep the count arguments apart from the page arguments, because each
		// getSql call appends every filter value again.
		List<Object> countargs = new ArrayList<Object>();
		// rowcount 0 is passed for the count. The limit clause it feeds is added only to the row
		// SQL, which this call does not return.
		String countsql = getSql(data, fliper, 0, "count", countargs);
		int rowcount = getSingleInt(countsql, countargs.toArray());
		if (rowcount <= 0)
		{
			return Sheet.EMPTY;
		}
        List<Object> args = new ArrayList<Object>();
        // This time the real count is passed, so limitsql can size the page against it.
        String sql = getSql(data, fliper, rowcount, "sql", args);
        List<Directbuyok> list = query(Directbuyok.class, sql, args.toArray(), new String[] {"ourproductname", "xgoodsnum", "xgoodslargess", "goodsunit", "goodsname"});
        return new Sheet<Directbuyok>(rowcount, list);
	}

	/**
	 * 生成查询语句，条件值依次加入args；日期范围都在11天之前时查历史表directbuyokhis，否则查当前表
	 */
	public String getSql(Directbuyok data, PagedFliper fliper, int rowcount, String type, List<Object> args){
		String from = data == null ? null : data.getFromdate();
		String to = data == null ? null : data.getTodate();
		// hisdate is the date 11 days before today, taken from Utility. It is compared as a string
		// against fromdate and todate below.
		String hisdate = Utility.addDate(Utility.dateofnow(), "D", -11);
		
		String nowsql = "select d.*,p.ourproductname as ourproductname,x.goodsnum as xgoodsnum,x.goodslargess as xgoodslargess,g.goodsunit as goodsunit,g.ourgoodsname as goodsname from directbuyok d,ourgoodsexchange x,ourproducts p,ourgoods g ";
		String nowcountsql = "select count(*) from directbuyok d,ourgoodsexchange x,ourproducts p,ourgoods g ";
		
		String hissql = "select d.*,p.ourproductname as ourproductname,x.goodsnum as xgoodsnum,x.goodslargess as xgoodslargess,g.goodsunit as goodsunit,g.ourgoodsname as goodsname from directbuyokhis d,ourgoodsexchange x,ourproducts p,ourgoods g ";
		String hiscountsql = "select count(*) from directbuyokhis d,ourgoodsexchange x,ourproducts p,ourgoods g ";
		
		// The same where clause is appended to all four statements, so the history and current
		// queries share the same filters and the same argument order.
		StringBuilder where = new StringBuilder(" where 1=1 and d.goodsexchangeno = x.goodsexchangeno and d.ourproductno = p.ourproductno and g.ourgoodsno=d.ourgoodsno  and g.ourgoodsno = x.ourgoodsno and g.ourproductno = x.ourproductno ");

		if (data != null)
		{
			if (data.getSeqid() != 0)
			{
				where.append(" and d.seqid = ").append(data.getSeqid());
			}

			if (isNotEmpty(data.getFromdate()))
			{
				where.append(" and ordertime>=? ");
				// The dates are widened to whole days, from "D 00:00:00" on fromdate to "D
				// 23:59:59" on todate.
				args.add(data.getFromdate() + " 00:00:00");
			}
			if (isNotEmpty(data.getTodate()))
			{
				where.append(" and ordertime<=? ");
				args.add(data.getTodate() + " 23:59:59");
			}
			// totime adds a further exact upper bound on d.ordertime and applies together with
			// todate.
			if (isNotEmpty(data.getTotime()))
			{
				where.append(" and d.ordertime <= ? ");
				args.add(data.getTotime());
			}
			if (isNotEmpty(data.getDirectbuyid()))
			{
				where.append(" and directbuyid=? ");
				args.add(data.getDirectbuyid());
			}
			if (isNotEmpty(data.getPayuserid()))
			{
				where.append(" and payuserid=? ");
				args.add(data.getPayuserid());
			}
			if (isNotEmpty(data.getGetuserid()))
			{
				where.append(" and getuserid=? ");
				args.add(data.getGetuserid());
			}
			if (isNotEmpty(data.getUsershowpay()))
			{
				where.append(" and usershowpay = ? ");
				args.add(data.getUsershowpay());
			}
			if (isNotEmpty(data.getUsershowget()))
			{
				where.append(" and usershowget = ? ");
				args.add(data.getUsershowget());
			}
			if (isNotEmpty(data.getOurproductno()))
			{
				where.append(" and d.ourproductno=? ");
				args.add(data.getOurproductno());
			}
			if (isNotEmpty(data.getOurgoodsno()))
			{
				where.append(" and d.ourgoodsno = ? ");
				args.add(data.getOurgoodsno());
			}
			if (isNotEmpty(data.getGoodsexchangeno()))
			{
				where.append(" and d.goodsexchangeno=? ");
				args.add(data.getGoodsexchangeno());
			}
			if (isNotEmpty(data.getGoodsinfo1()))
			{
				where.append(" and d.goodsinfo1 = ? ");
				args.add(data.getGoodsinfo1());
			}
			if (isNotEmpty(data.getThunderpaystatus()))
			{
				where.append(" and d.thunderpaystatus = ? ");
				args.add(data.getThunderpaystatus());
			}
		}
		
		nowcountsql += where.toString();
		hiscountsql += where.toString();
		nowsql += where.toString();
		hissql += where.toString();
		
		// Sorting and limits go only on the two row statements; the count statements never receive
		// them.
		if (fliper != null)
		{
			if (isSortColumn(fliper.getSortColumn()))
			{
				nowsql += " order by " + fliper.getSortColumn();
				hissql += " order by " + fliper.getSortColumn();
			}
			nowsql += fliper.limitsql(rowcount);
			hissql += fliper.limitsql(rowcount);
		}
		
		// The history table is used only when both dates are given and neither is later than
		// hisdate. Because the comparison is by string, this holds only when the dates share
		// hisdate's format. For example, a range from 20 to 12 days ago reads directbuyokhis. A
		// range from 20 to 5 days ago, or one with only fromdate set, reads directbuyok.
		if (isNotEmpty(from) && isNotEmpty(to) && from.compareTo(hisdate) <= 0 && to.compareTo(hisdate) <= 0) {
			// Any type other than "count" returns the row query.
			if (type.equals("count")){
				return hiscountsql;
			} else {
				return hissql;
			}
		} else {
			if (type.equals("count")){
				return nowcountsql;
			} else {
				return nowsql;
			}
		}
	}
    /**
     * 功能：删除(单个)  <br>
     * 参数：data - 条件模板  <br>
     */
    public void deleteDirectbuyok(Directbuyok data)
    {
		// A null template, or a seqid of zero or less, deletes nothing.
		if (data != null && data.getSeqid() > 0)
		{
			deleteDirectbuyokById(data.getSeqid());
		}
    }

	/**
	 * 功能：查询(根据主键) <br>
	 * 参数：seqid - 主键 <br>
	 */
	public Directbuyok getDirectbuyokById(long seqid)
	{
		return findObject(Directbuyok.class, seqid);
	}

	/**
	 * 功能：添加 <br>
	 * 参数：data - Directbuyok对象 <br>
	 */
	public void insertDirectbuyok(Directbuyok data)
	{
		insertObject(data);
	}

	/**
	 * 功能：修改(单个) <br>
	 * 参数：data - Directbuyok对象 <br>
	 */
	public void updateDirectbuyok(Directbuyok data)
	{
		updateObject(data);
	}

	/**
	 * 功能：删除(根据主键) <br>
	 * 参数：seqids - 主键 <br>
	 */
	public void deleteDirectbuyokById(long... seqids)
	{
		deleteObject("directbuyok", seqids);
	}


	
	
	/**
	 * 功能：汇总(直接操作回调函数) <br>
	 * 参数：data - 条件模板(结算日期) <br>
	 */
	@SuppressWarnings("unchecked")
	public List<Directbuyok> dayendDirectbuyok(final Directbuyok data) 
	{
		final List<Directbuyok> datas = new ArrayList();
		// Rows with the template's balancedate are grouped by product, goods and exchange, and
		// goodstimes and totalvalue are summed per group.
		String sql = "select ourproductno, ourgoodsno, goodsexchangeno, sum(goodstimes) as goodstimes, sum(totalvalue) as totalvalue from directbuyok ";
		sql += "where balancedate = ? group by ourproductno, ourgoodsno, goodsexchangeno";
		// Each result row becomes a new Directbuyok holding only the three keys and two sums. The
		// rows are added to datas in the order the database returns them. A null template throws
		// NullPointerException when balancedate is read.
		getJdbcTemplate().query(sql.toString(), new Object[] {data.getBalancedate()}, new RowCallbackHandler(){
			public void processRow(ResultSet rs) throws SQLException
			{
				Directbuyok sum = new Directbuyok();
				sum.setOurproductno(rs.getString("ourproductno"));
				sum.setOurgoodsno(rs.getString("ourgoodsno"));
				sum.setGoodsexchangeno(rs.getString("goodsexchangeno"));
				// Both sums are read with getInt, so each group's total is taken as an int.
				sum.setGoodstimes(rs.getInt("goodstimes"));
				sum.setTotalvalue(rs.getInt("totalvalue"));
				datas.add(sum);
			}
		}); 
		// When no rows match the balancedate, the result is an empty list, not null.
		return datas;
	}

}
