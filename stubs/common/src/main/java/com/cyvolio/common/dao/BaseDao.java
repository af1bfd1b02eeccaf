// Stand-in for the maker's base DAO (com.cyvolio.common): Hibernate and JDBC templates on the
// session factory's data source, and plain-SQL helpers that map rows to VOs by column and field
// name. A VO's table is its class name in lower case, keyed by the column seqid; fields marked
// @Extendable are no columns of it.
package com.cyvolio.common.dao;

import com.cyvolio.common.util.Extendable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.orm.hibernate3.SessionFactoryUtils;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public abstract class BaseDao extends HibernateDaoSupport {

	private JdbcTemplate jdbcTemplate;

	protected void initDao() {
		jdbcTemplate = new JdbcTemplate(SessionFactoryUtils.getDataSource(getSessionFactory()));
	}

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	protected boolean isNotEmpty(String s) {
		return s != null && s.trim().length() > 0;
	}

	protected int getSingleInt(String sql, Object... args) {
		return getJdbcTemplate().queryForInt(sql, args);
	}

	protected <T> List<T> query(Class<T> clazz, String sql, String... extendFields) {
		return query(clazz, sql, new Object[0], extendFields);
	}

	/** Rows of sql with the values args for its ? marks as clazz objects: the columns fill the fields of their name, the @Extendable ones only if named in extendFields. */
	protected <T> List<T> query(final Class<T> clazz, String sql, Object[] args, String... extendFields) {
		final Map<String, Field> fields = fields(clazz, Arrays.asList(extendFields));
		return getJdbcTemplate().query(sql, args, new RowMapper<T>() {
			public T mapRow(ResultSet rs, int rowNum) throws SQLException {
				try {
					T data = clazz.newInstance();
					ResultSetMetaData md = rs.getMetaData();
					for (int i = 1; i <= md.getColumnCount(); i++) {
						Field f = fields.get(md.getColumnLabel(i).toLowerCase());
						if (f != null) {
							f.set(data, value(rs, i, f.getType()));
						}
					}
					return data;
				} catch (SQLException e) {
					throw e;
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
	}

	protected <T> T queryOne(Class<T> clazz, String sql, String... extendFields) {
		return queryOne(clazz, sql, new Object[0], extendFields);
	}

	protected <T> T queryOne(Class<T> clazz, String sql, Object[] args, String... extendFields) {
		List<T> datas = query(clazz, sql, args, extendFields);
		return datas.isEmpty() ? null : datas.get(0);
	}

	protected <T> T findObject(Class<T> clazz, long seqid) {
		return queryOne(clazz, "select * from " + table(clazz) + " where seqid=" + seqid);
	}

	protected void insertObject(Object data) {
		List<Object> args = new ArrayList<Object>();
		StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
		for (Field f : columns(data, args)) {
			cols.append(cols.length() > 0 ? "," : "").append(f.getName());
			marks.append(marks.length() > 0 ? ",?" : "?");
		}
		getJdbcTemplate().update("insert into " + table(data.getClass()) + " (" + cols + ") values (" + marks + ")", args.toArray());
	}

	/** Writes every column of data onto the row of its seqid. */
	protected void updateObject(Object data) {
		List<Object> args = new ArrayList<Object>();
		StringBuilder sets = new StringBuilder();
		for (Field f : columns(data, args)) {
			sets.append(sets.length() > 0 ? "," : "").append(f.getName()).append("=?");
		}
		try {
			args.add(fields(data.getClass(), null).get("seqid").get(data));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		getJdbcTemplate().update("update " + table(data.getClass()) + " set " + sets + " where seqid=?", args.toArray());
	}

	protected void deleteObject(String table, long... seqids) {
		for (long seqid : seqids) {
			getJdbcTemplate().update("delete from " + table + " where seqid=?", seqid);
		}
	}

	/** sql limited to page pageno (from 1) of pagesize rows among rowcount. */
	protected String addLimitToSql(String sql, int rowcount, int pagesize, int pageno) {
		int pages = Math.max(1, (rowcount + pagesize - 1) / pagesize);
		pageno = Math.max(1, Math.min(pageno, pages));
		return sql + " limit " + (pageno - 1) * pagesize + "," + pagesize;
	}

	private static String table(Class<?> clazz) {
		return clazz.getSimpleName().toLowerCase();
	}

	/** The column fields of data but seqid, their values added to args. */
	private static List<Field> columns(Object data, List<Object> args) {
		List<Field> columns = new ArrayList<Field>();
		try {
			for (Field f : fields(data.getClass(), null).values()) {
				if (!f.getName().equals("seqid")) {
					columns.add(f);
					args.add(f.get(data));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return columns;
	}

	/** The instance fields of clazz by lower-case name, @Extendable ones only if named in extendFields. */
	private static Map<String, Field> fields(Class<?> clazz, List<String> extendFields) {
		Map<String, Field> fields = new LinkedHashMap<String, Field>();
		for (Class<?> c = clazz; c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || (f.isAnnotationPresent(Extendable.class)
						&& (extendFields == null || !extendFields.contains(f.getName())))) {
					continue;
				}
				f.setAccessible(true);
				fields.put(f.getName().toLowerCase(), f);
			}
		}
		return fields;
	}

	private static Object value(ResultSet rs, int i, Class<?> type) throws SQLException {
		if (type == String.class) return rs.getString(i);
		if (type == int.class || type == Integer.class) return rs.getInt(i);
		if (type == long.class || type == Long.class) return rs.getLong(i);
		if (type == short.class || type == Short.class) return rs.getShort(i);
		if (type == double.class || type == Double.class) return rs.getDouble(i);
		if (type == float.class || type == Float.class) return rs.getFloat(i);
		if (type == boolean.class || type == Boolean.class) return rs.getBoolean(i);
		return rs.getObject(i);
	}
}
