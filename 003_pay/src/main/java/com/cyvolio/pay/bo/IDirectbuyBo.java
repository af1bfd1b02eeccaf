package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Directbuy;
import com.cyvolio.pay.vo.GoodsExchange;

/**
 * Business interface for the recharge table. Beyond the usual table operations,
 * queryAllgoodsExchange uses Directbuy criteria but returns pages of GoodsExchange, and
 * dayendDeleteDirectbuy is the deletion used at day end.
 */
public interface IDirectbuyBo {
    /**
     * 按ID查询充值表
     * @param seqid long
     * @return Directbuy
     */
    public Directbuy getDirectbuyById(long seqid);

    /**
     * 根据内容查询充值表
     * @param data Directbuy
     * @return Directbuy
     */
    public Directbuy findDirectbuy(Directbuy data);

    /**
     * 添加充值表
     * @param data Directbuy
     */
    public void insertDirectbuy(Directbuy data);

    /**
     * 修改充值表，可以修改空字段为null
     * @param data Directbuy
     */
    public void updateDirectbuy(Directbuy data);

    /**
     * 根据ID删除充值表
     * @param seqids long...
     */
    public void deleteDirectbuyById(long ... seqids);

    /**
     * 根据对象内容删除充值表
     * @param data Directbuy
     */
    public void deleteDirectbuy(Directbuy data);

    /**
     * 条件查询充值表并翻页
     * @param data Directbuy
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<Directbuy> queryDirectbuy(Directbuy data,
                                           PagedFliper flipper);
    /**
     * 条件统计
     * @param data Directbuy
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<GoodsExchange> queryAllgoodsExchange(Directbuy data,
                                           PagedFliper flipper);
    /**
     * 日结删除
     * @param data Directbuy
     */
    public void dayendDeleteDirectbuy(Directbuy data);
}
