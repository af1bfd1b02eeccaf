package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Dayendcontrol;

/**
 * Business interface for the day-end control table. It offers lookup by id or example, insert,
 * update, delete by ids or example, and a paged query driven by PagedFliper.
 */
public interface IDayendcontrolBo {
    /**
     * 按ID查询日结控制表
     * @param seqid long
     * @return Dayendcontrol
     */
    public Dayendcontrol getDayendcontrolById(long seqid);

    /**
     * 根据内容查询日结控制表
     * @param data Dayendcontrol
     * @return Dayendcontrol
     */
    public Dayendcontrol findDayendcontrol(Dayendcontrol data);

    /**
     * 添加日结控制表
     * @param data Dayendcontrol
     */
    public void insertDayendcontrol(Dayendcontrol data);

    /**
     * 修改日结控制表，可以修改空字段为null
     * @param data Dayendcontrol
     */
    public void updateDayendcontrol(Dayendcontrol data);

    /**
     * 根据ID删除日结控制表
     * @param seqids long...
     */
    public void deleteDayendcontrolById(long ... seqids);

    /**
     * 根据对象内容删除日结控制表
     * @param data Dayendcontrol
     */
    public void deleteDayendcontrol(Dayendcontrol data);

    /**
     * 条件查询日结控制表并翻页
     * @param data Dayendcontrol
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<Dayendcontrol> queryDayendcontrol(Dayendcontrol data,
                                                   PagedFliper flipper);

}
