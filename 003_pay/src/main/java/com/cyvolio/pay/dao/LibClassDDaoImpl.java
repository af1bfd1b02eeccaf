/*
 * Reads and writes LibClassD item rows, each belonging to a class through its classno. It mixes
 * two access paths: Hibernate templates for entity loads, HQL finds and saves, and JDBC through
 * BaseDao helpers for counts, paging and hand-mapped views. Paged views and queryLibClassds use
 * the same steps: count the matching rows, check the sort column with isSortColumn, then append a
 * limit clause computed from that count. Lookups by example return a row only when exactly one row
 * matches.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.LibClassD;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.orm.hibernate3.HibernateObjectRetrievalFailureException;

public class LibClassDDaoImpl extends BaseDao implements ILibClassDDao {

    /**
     * 根据给定的libclassd对象属性的不为空的值，查询一个libclassd对象。
     *
     * @param data
     * @return 如果不存在，或者查询结果多于一行，就返回null
     */
    public LibClassD findLibclassd(LibClassD data) {
        String sql = "select * from libclassd";
        String countsql = "select count(1) from libclassd";
        // Starting from "1=1" lets every optional criterion be appended as " and ..." with no
        // check for whether it is the first one.
        StringBuilder where = new StringBuilder(" where 1=1");
        List<Object> args = new ArrayList<Object>();
        if (data != null) {
            // A positive seqid overrides all other fields: the row is loaded by primary key and
            // classno and itemno are ignored.
            if (data.getSeqid() > 0) {
                return this.getLibclassdById(data.getSeqid());
            }
            if (isNotEmpty(data.getClassno())) {
                where.append(" and classno =? ");
                args.add(data.getClassno());
            }
            if (isNotEmpty(data.getItemno())) {
                where.append(" and itemno =? ");
                args.add(data.getItemno());
            }
            countsql += where.toString();
            sql += where.toString();
            // This costs two queries, a count and then the fetch. With 0 matches or with 2 or
            // more, the method falls through and returns null. If neither classno nor itemno is
            // set, the count covers the whole table, so only a table with exactly one row returns
            // it.
            if (this.getSingleInt(countsql, args.toArray()) == 1) {
                return this.queryOne(LibClassD.class, sql, args.toArray());
            }
        }
        // A null argument also ends here and returns null.
        return null;
    }

    public LibClassD getLibclassdById(long seqid) {
        return this.findObject(LibClassD.class, seqid);
    }

    @SuppressWarnings("unchecked")
    public List<LibClassD> getLibClassDByClassNo(String classno) {
        // This is HQL against the mapped entity, not SQL, so ld.classno and ld.itemorder refer to
        // entity properties. Rows come back in itemorder order.
        String sql = "select ld from LibClassD as ld where ld.classno = ? order by ld.itemorder";
        return getHibernateTemplate().find(sql, classno);
    }

    public LibClassD getLibClassDById(Long id) {
        // When Hibernate reports that the id cannot be retrieved, as
        // HibernateObjectRetrievalFailureException, the method returns null instead of propagating
        // the exception.
        try {
            return (LibClassD) getHibernateTemplate().load(LibClassD.class, id);
        } catch (HibernateObjectRetrievalFailureException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public List<LibClassD> getLibClassDByItemNo(String classno, String itemno) {
        String sql = "select ld from LibClassD as ld where ld.classno = ? and ld.itemno = ?";
        // The positional parameters are bound in array order: classno first, then itemno.
        return getHibernateTemplate().find(sql, new String[] { classno, itemno });
    }

    @SuppressWarnings("unchecked")
    public List<LibClassD> getLibClassDByItemName(String classno, String itemname) {
        String sql = "select ld from LibClassD as ld where ld.classno = ? and ld.itemname = ?";
        return getHibernateTemplate().find(sql, new String[] { classno, itemname });
    }

    public void insertLibClassD(LibClassD data) {
        getHibernateTemplate().save(data);
    }

    public void updateLibClassD(LibClassD data) {
        getHibernateTemplate().update(data);
    }

    public void removeLibClassD(LibClassD data) {
        getHibernateTemplate().delete(data);
    }

    public void removeLibClassD(long seqid) {
        // Deletes by primary key through the BaseDao helper, which is given the table name and
        // does not load the entity first.
        this.deleteObject("libclassd", seqid);
    }

    public int getLibClassDViewCount(String classnovalue) {
        String sql = "select count(*) from libclassd where classno = ?";
        // Counts the rows of one class, to be used as the rowcount argument of getLibClassDView.
        return this.getJdbcTemplate().queryForInt(sql, new Object[] { classnovalue });
    }

    /**
     * Unlike the overload below, this view has no guard for a zero rowcount, and it always orders
     * by itemorder.
     */
    public List<LibClassD> getLibClassDView(String classnovalue, int rowcount, int pagesize, int pageno) {
        final List<LibClassD> datas = new ArrayList<LibClassD>();
        String sql = "select seqid,itemno,itemname,itemvalue,itemorder,remark from libclassd where classno = ? order by itemorder";
        // addLimitToSql receives the total row count, page size and page number and turns the
        // query into a single page.
        sql = addLimitToSql(sql, rowcount, pagesize, pageno);

        // Only six columns are mapped, so classno stays unset on the returned objects even though
        // it is the filter value.
        getJdbcTemplate().query(sql, new Object[] { classnovalue }, new RowCallbackHandler() {
            public void processRow(ResultSet rs) throws SQLException {
                LibClassD data = new LibClassD();
                data.setSeqid(rs.getLong("seqid"));
                data.setItemno(rs.getString("itemno"));
                data.setItemname(rs.getString("itemname"));
                data.setItemvalue(rs.getString("itemvalue"));
                data.setItemorder(rs.getInt("itemorder"));
                data.setRemark(rs.getString("remark"));
                datas.add(data);
            }
        });

        return datas;
    }

    public int getLibClassDViewCount(LibClassD data) {
        String sql = "select count(*) from libclassd where classno = ?";
        return this.getJdbcTemplate().queryForInt(sql, new Object[] { data.getClassno() });
    }

    public List<LibClassD> getLibClassDView(LibClassD libclass, String sortColumn, int rowcount, int pagesize,
            int pageno) {
        final List<LibClassD> datas = new ArrayList<LibClassD>();
        // A rowcount below 1 returns an empty list before any SQL is built, which avoids asking
        // the database for a page of an empty result.
        if (rowcount < 1) {
            return datas;
        }
        String sql = "select seqid,itemno,itemname,itemvalue,itemorder,remark from libclassd where classno = ? ";
        // A caller-supplied column is added to the SQL only when isSortColumn accepts it;
        // otherwise the order falls back to itemorder.
        if (isSortColumn(sortColumn)) {
            sql = sql + " order by " + sortColumn;
        } else {
            sql = sql + " order by itemorder";
        }
        sql = addLimitToSql(sql, rowcount, pagesize, pageno);

        getJdbcTemplate().query(sql, new Object[] { libclass.getClassno() }, new RowCallbackHandler() {
            public void processRow(ResultSet rs) throws SQLException {
                LibClassD data = new LibClassD();
                data.setSeqid(rs.getLong("seqid"));
                data.setItemno(rs.getString("itemno"));
                data.setItemname(rs.getString("itemname"));
                data.setItemvalue(rs.getString("itemvalue"));
                data.setItemorder(rs.getInt("itemorder"));
                data.setRemark(rs.getString("remark"));
                datas.add(data);
            }
        });

        return datas;
    }

    public Sheet<LibClassD> queryLibClassds(LibClassD ld, PagedFliper pf) {
        String where = " where 1=1";
        List<Object> args = new ArrayList<Object>();
        if (ld != null) {
            if (isNotEmpty(ld.getClassno())) {
                where += " and classno =? ";
                args.add(ld.getClassno());
            }
            // itemno is matched as a prefix, not for equality: an itemno of "A1" is bound as
            // "A1%".
            if (isNotEmpty(ld.getItemno())) {
                where += " and itemno like ? ";
                args.add(ld.getItemno() + "%");
            }
        }
        String countsql = " select count(*) from libclassd " + where;
        int rowcount = this.getJdbcTemplate().queryForInt(countsql, args.toArray());
        // With no matching rows, the shared Sheet.EMPTY is returned and the row query is never
        // run.
        if (rowcount == 0) {
            return Sheet.EMPTY;
        }
        String sql = "select * from libclassd " + where;
        // With a null PagedFliper, every matching row is returned, with no ordering and no limit.
        if (pf != null) {
            if (isSortColumn(pf.getSortColumn())) {
                sql = sql + " order by " + pf.getSortColumn();
            }
            // The limit clause is appended after any order by, so sorting applies before paging.
            sql = sql + pf.limitsql(rowcount);
        }
        return new Sheet<LibClassD>(rowcount, this.query(LibClassD.class, sql, args.toArray()));
    }
}
