/*
 * Reads and writes LibClassM class rows, which LibClassD items reference by classno. Entity loads,
 * HQL finds and saves go through the Hibernate template. Counts and paged views use JDBC through
 * BaseDao. Paging works the same way in every view: get the count, optionally order by a column
 * that isSortColumn accepts, then append a limit computed from that count. None of the count or
 * paged-query methods filter by their example argument; each covers the whole table.
 */
package com.cyvolio.pay.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.LibClassM;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.orm.hibernate3.HibernateObjectRetrievalFailureException;

/**
 * This class-level suppression covers the raw lists returned by HibernateTemplate.find, which are
 * returned as typed lists.
 */
@SuppressWarnings("unchecked")
public class LibClassMDaoImpl extends BaseDao implements ILibClassMDao {

    public List<LibClassM> getAllLibClassM() {
        String sql = "select lm from LibClassM as lm order by lm.classno";
        return getHibernateTemplate().find(sql);
    }

    public LibClassM getLibClassMById(Long id) {
        // Returns null when Hibernate reports the id cannot be retrieved.
        try {
            return (LibClassM) getHibernateTemplate().load(LibClassM.class, id);
        } catch (HibernateObjectRetrievalFailureException e) {
            return null;
        }
    }

    public List<LibClassM> getLibClassMByClassNo(String classno) {
        String sql = "select lm from LibClassM as lm where lm.classno = ?";
        return getHibernateTemplate().find(sql, classno);
    }

    public List getLibClassMByClassName(String classname) {
        String sql = "select lm from LibClassM as lm where lm.classname = ?";
        return getHibernateTemplate().find(sql, classname);
    }

    public void insertLibClassM(LibClassM data) {
        getHibernateTemplate().save(data);
    }

    public void updateLibClassM(LibClassM data) {
        getHibernateTemplate().update(data);
    }

    public void removeLibClassM(LibClassM data) {
        getHibernateTemplate().delete(data);
    }

    public void removeLibClassM(long seqid) {
        // Deletes by primary key through the BaseDao helper, using the table name.
        this.deleteObject("libclassm", seqid);
    }

    public int getLibClassMViewCount() {
        String sql = "select count(*) from libclassm";
        return this.getJdbcTemplate().queryForInt(sql);
    }

    /**
     * The LibClassM argument is not used; the result equals that of the no-argument count.
     */
    public int getLibClassMViewCount(LibClassM data) {
        String sql = "select count(*) from libclassm";
        return this.getJdbcTemplate().queryForInt(sql);
    }

    public List<LibClassM> getLibClassMView(LibClassM libclass, String sortColumn, int rowcount, int pagesize, int pageno) {
        final List<LibClassM> datas = new ArrayList<LibClassM>();
        // A rowcount below 1 returns an empty list before any query is issued.
        if (rowcount < 1) {
            return datas;
        }
        String sql = "select seqid,classno,classname,remark from libclassm ";
        // A sort column is used only if isSortColumn accepts it; otherwise rows are ordered by
        // classno.
        if (isSortColumn(sortColumn)) {
            sql = sql + " order by " + sortColumn;
        } else {
            sql = sql + " order by classno ";
        }
        sql = addLimitToSql(sql, rowcount, pagesize, pageno);

        getJdbcTemplate().query(sql, new RowCallbackHandler() {
            public void processRow(ResultSet rs) throws SQLException {
                LibClassM data = new LibClassM();
                data.setSeqid(rs.getLong("seqid"));
                data.setClassno(rs.getString("classno"));
                data.setClassname(rs.getString("classname"));
                data.setRemark(rs.getString("remark"));
                datas.add(data);
            }
        });

        return datas;
    }

    /**
     * This overload always orders by classno and has no guard for a zero rowcount.
     */
    public List<LibClassM> getLibClassMView(int rowcount, int pagesize, int pageno) {
        final List<LibClassM> datas = new ArrayList<LibClassM>();
        String sql = "select seqid,classno,classname,remark from libclassm order by classno";
        sql = addLimitToSql(sql, rowcount, pagesize, pageno);

        getJdbcTemplate().query(sql, new RowCallbackHandler() {
            public void processRow(ResultSet rs) throws SQLException {
                LibClassM data = new LibClassM();
                data.setSeqid(rs.getLong("seqid"));
                data.setClassno(rs.getString("classno"));
                data.setClassname(rs.getString("classname"));
                data.setRemark(rs.getString("remark"));
                datas.add(data);
            }
        });

        return datas;
    }

    /**
     * The config argument is not used, so the count and the page both cover every libclassm row.
     */
    public Sheet<LibClassM> queryLibclassms(LibClassM config, PagedFliper pf) {
        String countsql = " select count(*) from libclassm ";
        int rowcount = this.getJdbcTemplate().queryForInt(countsql);
        if (rowcount == 0) {
            return Sheet.EMPTY;
        }
        String sql = "select * from libclassm ";
        // With a null PagedFliper, the full table is returned in no particular order.
        if (pf != null) {
            if (isSortColumn(pf.getSortColumn())) {
                sql = sql + " order by " + pf.getSortColumn();
            }
            sql = sql + pf.limitsql(rowcount);
        }
        return new Sheet<LibClassM>(rowcount, this.query(LibClassM.class, sql));
    }
}
