package com.cyvolio.pay.dao;

public abstract class BaseDao extends com.cyvolio.common.dao.BaseDao {

	/** 排序列只能是列名，可带 asc 或 desc；其余文字不拼入 order by */
	protected boolean isSortColumn(String sortColumn) {
		return sortColumn != null && sortColumn.trim().matches("(?i)\\w+( +(asc|desc))?");
	}
}
