package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Dayend;

/**
 * Business interface for the day-end table, with the same operations as the other tables. The
 * delete by id takes varargs, so an empty call is legal Java.
 */
public interface IDayendBo {
    /**
     * 按ID查询日结表
     * @param seqid long
     * @return Dayend
     */
    public Dayend getDayendById(long seqid);

    /**
     * 根据内容查询日结表
     * @param data Dayend
     * @return Dayend
     */
    public Dayend findDayend(Dayend data);

    /**
     * 添加日结表
     * @param data Dayend
     */
    public void insertDayend(Dayend data);

    /**
     * 修改日结表，可以修改空字段为null
     * @param data Dayend
     */
    public void updateDayend(Dayend data);

    /**
     * 根据ID删除日结表
     * @param seqids long...
     */
    public void deleteDayendById(long ... seqids);

    /**
     * 根据对象内容删除日结表
     * @param data Dayend
     */
    public void deleteDayend(Dayend data);

    /**
     * 条件查询日结表并翻页
     * @param data Dayend
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<Dayend> queryDayend(Dayend data, PagedFliper flipper);

}
