package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actinfos;

/**
 * Business interface for the activity info table. findActinfos returns one matching object, while
 * queryActinfos returns a page shaped by the given PagedFliper.
 */
public interface IActinfosBo {
    /**
     * 按ID查询活动信息表
     * @param seqid long
     * @return Actinfos
     */
    public Actinfos getActinfosById(long seqid);

    /**
     * 根据内容查询活动信息表
     * @param data Actinfos
     * @return Actinfos
     */
    public Actinfos findActinfos(Actinfos data);

    /**
     * 添加活动信息表
     * @param data Actinfos
     */
    public void insertActinfos(Actinfos data);

    /**
     * 修改活动信息表，可以修改空字段为null
     * @param data Actinfos
     */
    public void updateActinfos(Actinfos data);

    /**
     * 根据ID删除活动信息表
     * @param seqids long...
     */
    public void deleteActinfosById(long ... seqids);

    /**
     * 根据对象内容删除活动信息表
     * @param data Actinfos
     */
    public void deleteActinfos(Actinfos data);

    /**
     * 条件查询活动信息表并翻页
     * @param data Actinfos
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<Actinfos> queryActinfos(Actinfos data,
                                         PagedFliper flipper);

}
