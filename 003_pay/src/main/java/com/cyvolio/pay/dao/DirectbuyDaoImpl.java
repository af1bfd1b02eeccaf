/*
 * Reads and writes directbuy orders. queryDirectbuy joins each order to its goods exchange,
 * product and goods rows, then builds optional filters from a Directbuy template, pairing each
 * placeholder with its argument. It counts the matches and fetches one page that includes the
 * joined names and quantities. queryAllgoodsExchange pages through the exchange catalogue joined
 * the same way. dayendDeleteDirectbuy removes status-A orders up to and including a cut-off day,
 * and the single-row methods pass a key or object to BaseDao.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Directbuy;
import com.cyvolio.pay.vo.GoodsExchange;

import java.util.ArrayList;
import java.util.List;

/**
 * 对表[Directbuy]操作的dao的实现
 */
public class DirectbuyDaoImpl extends BaseDao implements IDirectbuyDao
{
	/**
	 * 功能：查询单个 <br>
	 * 参数：data - 条件模板 <br>
	 * 返回：查询的记录(对象) <br>
	 */
	public Directbuy findDirectbuy(Directbuy data)
	{
		String sql = "select * from directbuy";
		String countsql = "select count(1) from directbuy";
		// No template field other than seqid is used here. Without a positive seqid, the count
		// covers the whole table, and a row comes back only when the table holds exactly one.
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null)
		{
			if (data.getSeqid() > 0)
			{
				return getDirectbuyById(data.getSeqid());
			}

			countsql += where.toString();
			sql += where.toString();
			// 只有记录数为1时才返回记录
			if (getSingleInt(countsql) == 1)
			{
				return queryOne(Directbuy.class, sql);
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
	public Sheet<Directbuy> queryDirectbuy(Directbuy data, PagedFliper fliper)
	{
		String sql = "select d.*,p.ourproductname as ourproductname,x.goodsnum as xgoodsnum,x.goodslargess as xgoodslargess,g.goodsunit as goodsunit,g.ourgoodsname as goodsname from directbuy d,ourgoodsexchange x,ourproducts p,ourgoods g ";
		String countsql = "select count(*) from directbuy d,ourgoodsexchange x,ourproducts p,ourgoods g ";
		// The join conditions require matching exchange, product and goods rows. An order lacking
		// any of them is left out of both the count and the page.
		StringBuilder where = new StringBuilder(" where 1=1 and d.goodsexchangeno = x.goodsexchangeno and d.ourproductno = p.ourproductno and g.ourgoodsno=d.ourgoodsno  and g.ourgoodsno = x.ourgoodsno and g.ourproductno = x.ourproductno ");
		List<Object> args = new ArrayList<Object>();	
		if (data != null)
		{
			// Any nonzero seqid narrows the result to that row. This differs from the
			// positive-only check in findDirectbuy, and the number is written into the SQL with no
			// argument.
			if (data.getSeqid() != 0)
			{
				where.append(" and d.seqid = ").append(data.getSeqid());
			}
			
			if (isNotEmpty(data.getFromdate()))
			{
				where.append(" and d.ordertime >= ? ");
				// Dates are widened to whole days: fromdate D becomes "D 00:00:00" and todate D
				// becomes "D 23:59:59". An order placed at 18:30 on D therefore still matches.
				args.add(data.getFromdate() + " 00:00:00");
			}
			if (isNotEmpty(data.getTodate()))
			{
				where.append(" and d.ordertime <= ? ");
				args.add(data.getTodate() + " 23:59:59");
			}
			// totime is used as given, as a full timestamp. If todate is also set, both upper
			// bounds apply together.
			if (isNotEmpty(data.getTotime()))
			{
				where.append(" and d.ordertime <= ? ");
				args.add(data.getTotime());
			}
			if (isNotEmpty(data.getDirectbuyid()))
			{
				where.append(" and d.directbuyid = ? ");
				args.add(data.getDirectbuyid());
			}
			if (isNotEmpty(data.getPayuserid()))
			{
				where.append(" and d.payuserid = ? ");
				args.add(data.getPayuserid());
			}
			if (isNotEmpty(data.getGetuserid()))
			{
				where.append(" and getuserid = ? ");
				args.add(data.getGetuserid());
			}
			if (isNotEmpty(data.getUsershowpay()))
			{
				where.append(" and d.usershowpay = ? ");
				args.add(data.getUsershowpay());
			}
			if (isNotEmpty(data.getUsershowget()))
			{
				where.append(" and usershowget = ? ");
				args.add(data.getUsershowget());
			}
			if (isNotEmpty(data.getOurproductno()))
			{
				where.append(" and d.ourproductno = ? ");
				args.add(data.getOurproductno());
			}
			if (isNotEmpty(data.getOurgoodsno()))
			{
				where.append(" and d.ourgoodsno = ? ");
				args.add(data.getOurgoodsno());
			}
			if (isNotEmpty(data.getGoodsexchangeno()))
			{
				where.append(" and d.goodsexchangeno = ? ");
				args.add(data.getGoodsexchangeno());
			}
			if (isNotEmpty(data.getDirectbuystatus()))
			{
				where.append(" and d.directbuystatus = ? ");
				args.add(data.getDirectbuystatus());
			}
			if (isNotEmpty(data.getGoodsinfo1()))
			{
				where.append(" and d.goodsinfo1 = ? ");
				args.add(data.getGoodsinfo1());
			}
		}
		
		countsql += where;
		logger.debug(countsql);
		// When the count is zero, Sheet.EMPTY is returned and the page query never runs.
		int rowcount = getSingleInt(countsql, args.toArray());
		if (rowcount <= 0)
		{
			return Sheet.EMPTY;
		}
		sql += where;
		if (fliper != null)
		{
			if (isSortColumn(fliper.getSortColumn()))
			{
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		
        // The five aliased columns from the joined tables are passed by name alongside the
        // Directbuy mapping.
        List<Directbuy> list = query(Directbuy.class, sql, args.toArray(), new String[] {"ourproductname", "xgoodsnum", "xgoodslargess", "goodsunit", "goodsname"});
        return new Sheet<Directbuy>(rowcount, list);
	}
	
	
	public Sheet<GoodsExchange> queryAllgoodsExchange(Directbuy data, PagedFliper fliper) {
		
		 String sql = "SELECT x.goodsexchangeno,p.ourproductname,x.goodsnum,x.goodslargess,g.goodsunit,g.ourgoodsname from ourgoodsexchange x,ourproducts p,ourgoods g  ";
		 String countsql = "select count(*) from ourgoodsexchange x,ourproducts p,ourgoods g  ";
		 
		 StringBuilder where = new StringBuilder(" where 1=1 and g.ourproductno = p.ourproductno  and g.ourgoodsno = x.ourgoodsno and g.ourproductno = x.ourproductno  ");
		 List<Object> args = new ArrayList<Object>();
		 
		if (data != null)
		{
			// Only ourproductno is read from the template here; all other fields are ignored.
			if (isNotEmpty(data.getOurproductno()))
			{
				where.append(" and g.ourproductno = ? ");
				args.add(data.getOurproductno());
			}	
		}
		countsql += where.toString();
		int rowcount = getSingleInt(countsql, args.toArray());
		if (rowcount <= 0)
		{
			return Sheet.EMPTY;
		}
		sql += where.toString();
		if (fliper != null)
		{
			if (isSortColumn(fliper.getSortColumn()))
			{
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
        List<GoodsExchange> list = query(GoodsExchange.class, sql, args.toArray());
        return new Sheet<GoodsExchange>(rowcount, list);
	}


    /**
     * 功能：删除(单个)  <br>
     * 参数：data - 条件模板  <br>
     */
    public void deleteDirectbuy(Directbuy data)
    {
		// A null template, or a seqid of zero or less, deletes nothing.
		if (data != null && data.getSeqid() > 0)
		{
			deleteDirectbuyById(data.getSeqid());
		}
    }

	/**
	 * 功能：查询(根据主键) <br>
	 * 参数：seqid - 主键 <br>
	 */
	public Directbuy getDirectbuyById(long seqid)
	{
		return findObject(Directbuy.class, seqid);
	}

	/**
	 * 功能：添加 <br>
	 * 参数：data - Directbuy对象 <br>
	 */
	public void insertDirectbuy(Directbuy data)
	{
		insertObject(data);
	}

	/**
	 * 功能：修改(单个) <br>
	 * 参数：data - Directbuy对象 <br>
	 */
	public void updateDirectbuy(Directbuy data)
	{
		updateObject(data);
	}

	/**
	 * 功能：删除(根据主键) <br>
	 * 参数：seqids - 主键 <br>
	 */
	public void deleteDirectbuyById(long... seqids)
	{
		deleteObject("directbuy", seqids);
	}

	/**
	 * 删除截止日期(含当天)前状态为A的记录
	 */
	public void dayendDeleteDirectbuy(Directbuy data) {
    	// The cut-off is inclusive: todate D becomes "D 23:59:59", so status-A orders from any
    	// time on D or earlier are deleted. A null template throws NullPointerException when
    	// todate is read.
    	String sql = "delete from directbuy  where ordertime <= ? and directbuystatus = 'A' ";
		getJdbcTemplate().update(sql, data.getTodate() + " 23:59:59");
	}
	
}
