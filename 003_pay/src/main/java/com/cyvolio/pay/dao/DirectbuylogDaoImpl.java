package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Directbuylog;

/**
 * 对表[Directbuylog]操作的dao的实现
 */
public class DirectbuylogDaoImpl extends BaseDao implements IDirectbuylogDao
{
	/**
	 * 功能：查询单个 <br>
	 * 参数：data - 条件模板 <br>
	 * 返回：查询的记录(对象) <br>
	 */
	public Directbuylog findDirectbuylog(Directbuylog data)
	{
		String sql = "select * from directbuylog";
		String countsql = "select count(1) from directbuylog";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null)
		{
			if (data.getSeqid() > 0)
			{
				return getDirectbuylogById(data.getSeqid());
			}

			countsql += where.toString();
			sql += where.toString();
			// 只有记录数为1时才返回记录
			if (getSingleInt(countsql) == 1)
			{
				return queryOne(Directbuylog.class, sql);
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
	public Sheet<Directbuylog> queryDirectbuylog(Directbuylog data, PagedFliper fliper)
	{
		String sql = "select * from directbuylog";
		String countsql = "select count(1) from directbuylog";
		StringBuilder where = new StringBuilder(" where 1=1 ");

		countsql += where;
		int rowcount = getSingleInt(countsql);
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
        return new Sheet<Directbuylog>(rowcount, query(Directbuylog.class, sql));
	}

    /**
     * 功能：删除(单个)  <br>
     * 参数：data - 条件模板  <br>
     */
    public void deleteDirectbuylog(Directbuylog data)
    {
		if (data != null && data.getSeqid() > 0)
		{
			deleteDirectbuylogById(data.getSeqid());
		}
    }

	/**
	 * 功能：查询(根据主键) <br>
	 * 参数：seqid - 主键 <br>
	 */
	public Directbuylog getDirectbuylogById(long seqid)
	{
		return findObject(Directbuylog.class, seqid);
	}

	/**
	 * 功能：添加 <br>
	 * 参数：data - Directbuylog对象 <br>
	 */
	public void insertDirectbuylog(Directbuylog data)
	{
		insertObject(data);
	}

	/**
	 * 功能：修改(单个) <br>
	 * 参数：data - Directbuylog对象 <br>
	 */
	public void updateDirectbuylog(Directbuylog data)
	{
		updateObject(data);
	}

	/**
	 * 功能：删除(根据主键) <br>
	 * 参数：seqids - 主键 <br>
	 */
	public void deleteDirectbuylogById(long... seqids)
	{
		deleteObject("directbuylog", seqids);
	}
	


	
}
