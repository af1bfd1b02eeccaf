/*
 * Reads and writes rows of the dayendcontrol table through BaseDao helpers. Both finders build the
 * same optional filters from a Dayendcontrol template. Each "?" placeholder is added together with
 * its argument, so the two stay in the same order. The single finder returns a row only when
 * exactly one row matches. The list finder counts the matches first, then fetches a page. The
 * remaining methods pass a primary key or object straight to BaseDao.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Dayendcontrol;

import java.util.ArrayList;
import java.util.List;

/**
 * 对表[Dayendcontrol]操作的dao的实现
 */
public class DayendcontrolDaoImpl extends BaseDao implements IDayendcontrolDao
{
	/**
	 * 功能：查询单个 <br>
	 * 参数：data - 条件模板 <br>
	 * 返回：查询的记录(对象) <br>
	 */
	public Dayendcontrol findDayendcontrol(Dayendcontrol data)
	{
		String sql = "select * from dayendcontrol";
		String countsql = "select count(1) from dayendcontrol";
		// Starting with " where 1=1" lets every filter begin with " and", whether or not an
		// earlier filter was added.
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if (data != null)
		{
			// A positive seqid overrides every other field: the row is fetched by key and the
			// remaining filters are ignored.
			if (data.getSeqid() > 0)
			{
				return getDayendcontrolById(data.getSeqid());
			}
			if (isNotEmpty(data.getBalancedate()))
			{
				where.append(" and balancedate = ? ");
				args.add(data.getBalancedate());
			}
			// Step is written into the SQL as a number with no argument, so args still lines up
			// with the placeholders. A step of zero or less adds no filter.
			if (data.getStep() > 0)
			{
				where.append(" and step = ").append(data.getStep()).append(" ");
			}
			if (isNotEmpty(data.getControlresult()))
			{
				where.append(" and ControlResult = ? ");
				args.add(data.getControlresult());
			}
			// fromdate and todate bound balancedate inclusively, and they can be combined with an
			// exact balancedate.
			if (isNotEmpty(data.getFromdate()))
			{
				where.append(" and balancedate >= ? ");
				args.add(data.getFromdate());
			}
			if (isNotEmpty(data.getTodate()))
			{
				where.append(" and balancedate <= ? ");
				args.add(data.getTodate());
			}

			countsql += where.toString();
			sql += where.toString();
			// 只有记录数为1时才返回记录
			if (getSingleInt(countsql, args.toArray()) == 1)
			{
				return queryOne(Dayendcontrol.class, sql, args.toArray());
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
	public Sheet<Dayendcontrol> queryDayendcontrol(Dayendcontrol data, PagedFliper fliper)
	{
		String sql = "select * from dayendcontrol";
		String countsql = "select count(1) from dayendcontrol";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if (data != null)
		{
			if (isNotEmpty(data.getBalancedate()))
			{
				where.append(" and balancedate = ? ");
				args.add(data.getBalancedate());
			}
			if (data.getStep() > 0)
			{
				where.append(" and step = ").append(data.getStep()).append(" ");
			}
			if (isNotEmpty(data.getControlresult()))
			{
				where.append(" and ControlResult = ? ");
				args.add(data.getControlresult());
			}
			
			if (isNotEmpty(data.getFromdate()))
			{
				where.append(" and balancedate >= ? ");
				args.add(data.getFromdate());
			}
			if (isNotEmpty(data.getTodate()))
			{
				where.append(" and balancedate <= ? ");
				args.add(data.getTodate());
			}
		}
		countsql += where;
		// The count runs before the row query. When nothing matches, Sheet.EMPTY is returned and
		// the second query never runs.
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
			// limitsql receives the total count so it can fit the page window to it. With a null
			// fliper, every matching row comes back unsorted and unpaged.
			sql += fliper.limitsql(rowcount);
		}
        return new Sheet<Dayendcontrol>(rowcount, query(Dayendcontrol.class, sql, args.toArray()));
 
	}


    /**
     * 功能：删除(单个)  <br>
     * 参数：data - 条件模板  <br>
     */
    public void deleteDayendcontrol(Dayendcontrol data)
    {
		// A null template, or a seqid of zero or less, deletes nothing.
		if (data != null && data.getSeqid() > 0)
		{
			deleteDayendcontrolById(data.getSeqid());
		}
    }

	/**
	 * 功能：查询(根据主键) <br>
	 * 参数：seqid - 主键 <br>
	 */
	public Dayendcontrol getDayendcontrolById(long seqid)
	{
		return findObject(Dayendcontrol.class, seqid);
	}

	/**
	 * 功能：添加 <br>
	 * 参数：data - Dayendcontrol对象 <br>
	 */
	public void insertDayendcontrol(Dayendcontrol data)
	{
		insertObject(data);
	}

	/**
	 * 功能：修改(单个) <br>
	 * 参数：data - Dayendcontrol对象 <br>
	 */
	public void updateDayendcontrol(Dayendcontrol data)
	{
		updateObject(data);
	}

	/**
	 * 功能：删除(根据主键) <br>
	 * 参数：seqids - 主键 <br>
	 */
	public void deleteDayendcontrolById(long... seqids)
	{
		deleteObject("dayendcontrol", seqids);
	}

	
}
