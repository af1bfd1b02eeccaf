package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actawardinfos;

/**
 * Business interface for the activity award info table: lookup by id or example, insert, update,
 * delete and paged query. The delete-by-id method takes varargs, so one call can pass several ids,
 * or none as an empty array.
 */
public interface IActawardinfosBo {
    /**
     * 按ID查询活动中奖信息表
     * @param seqid long
     * @return Actawardinfos
     */
    public Actawardinfos getActawardinfosById(long seqid);

    /**
     * 根据内容查询活动中奖信息表
     * @param data Actawardinfos
     * @return Actawardinfos
     */
    public Actawardinfos findActawardinfos(Actawardinfos data);

    /**
     * 添加活动中奖信息表
     * @param data Actawardinfos
     */
    public void insertActawardinfos(Actawardinfos data);

    /**
     * 修改活动中奖信息表，可以修改空字段为null
     * @param data Actawardinfos
     */
    public void updateActawardinfos(Actawardinfos data);

    /**
     * 根据ID删除活动中奖信息表
     * @param seqids long...
     */
    public void deleteActawardinfosById(long ... seqids);

    /**
     * 根据对象内容删除活动中奖信息表
     * @param data Actawardinfos
     */
    public void deleteActawardinfos(Actawardinfos data);

    /**
     * 条件查询活动中奖信息表并翻页
     * @param data Actawardinfos
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<Actawardinfos> queryActawardinfos(Actawardinfos data,
                                                   PagedFliper flipper);

}
