package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actcontact;

/**
 * Business interface for the activity contact table. Besides lookups and paged query, rows can be
 * deleted either by a set of ids (varargs, possibly empty) or by example content.
 */
public interface IActcontactBo {
    /**
     * 按ID查询活动参加称呼表
     * @param seqid long
     * @return Actcontact
     */
    public Actcontact getActcontactById(long seqid);

    /**
     * 根据内容查询活动参加称呼表
     * @param data Actcontact
     * @return Actcontact
     */
    public Actcontact findActcontact(Actcontact data);

    /**
     * 添加活动参加称呼表
     * @param data Actcontact
     */
    public void insertActcontact(Actcontact data);

    /**
     * 修改活动参加称呼表，可以修改空字段为null
     * @param data Actcontact
     */
    public void updateActcontact(Actcontact data);

    /**
     * 根据ID删除活动参加称呼表
     * @param seqids long...
     */
    public void deleteActcontactById(long ... seqids);

    /**
     * 根据对象内容删除活动参加称呼表
     * @param data Actcontact
     */
    public void deleteActcontact(Actcontact data);

    /**
     * 条件查询活动参加称呼表并翻页
     * @param data Actcontact
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<Actcontact> queryActcontact(Actcontact data,
                                             PagedFliper flipper);

}
