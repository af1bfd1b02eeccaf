package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actawards;

/**
 * Business interface for the activity award table. It offers lookup by id or example, insert,
 * update, delete and paged query. The delete by id takes varargs, so several ids can go in one
 * call.
 */
public interface IActawardsBo {
    /**
     * 按ID查询活动奖品表
     * @param seqid long
     * @return Actawards
     */
    public Actawards getActawardsById(long seqid);

    /**
     * 根据内容查询活动奖品表
     * @param data Actawards
     * @return Actawards
     */
    public Actawards findActawards(Actawards data);

    /**
     * 添加活动奖品表
     * @param data Actawards
     */
    public void insertActawards(Actawards data);

    /**
     * 修改活动奖品表，可以修改空字段为null
     * @param data Actawards
     */
    public void updateActawards(Actawards data);

    /**
     * 根据ID删除活动奖品表
     * @param seqids long...
     */
    public void deleteActawardsById(long ... seqids);

    /**
     * 根据对象内容删除活动奖品表
     * @param data Actawards
     */
    public void deleteActawards(Actawards data);

    /**
     * 条件查询活动奖品表并翻页
     * @param data Actawards
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<Actawards> queryActawards(Actawards data,
                                           PagedFliper flipper);

}
