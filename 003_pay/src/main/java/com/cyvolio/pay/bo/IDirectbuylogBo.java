package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Directbuylog;

/**
 * Business interface for the recharge log table. Rows can be fetched singly or paged, and deleted
 * by varargs ids or by example content.
 */
public interface IDirectbuylogBo {
    /**
     * 按ID查询充值日志
     * @param seqid long
     * @return Directbuylog
     */
    public Directbuylog getDirectbuylogById(long seqid);

    /**
     * 根据内容查询充值日志
     * @param data Directbuylog
     * @return Directbuylog
     */
    public Directbuylog findDirectbuylog(Directbuylog data);

    /**
     * 添加充值日志
     * @param data Directbuylog
     */
    public void insertDirectbuylog(Directbuylog data);

    /**
     * 修改充值日志，可以修改空字段为null
     * @param data Directbuylog
     */
    public void updateDirectbuylog(Directbuylog data);

    /**
     * 根据ID删除充值日志
     * @param seqids long...
     */
    public void deleteDirectbuylogById(long ... seqids);

    /**
     * 根据对象内容删除充值日志
     * @param data Directbuylog
     */
    public void deleteDirectbuylog(Directbuylog data);

    /**
     * 条件查询充值日志并翻页
     * @param data Directbuylog
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<Directbuylog> queryDirectbuylog(Directbuylog data,
                                                 PagedFliper flipper);

}
