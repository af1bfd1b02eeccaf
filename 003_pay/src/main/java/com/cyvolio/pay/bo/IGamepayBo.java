package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Gamepay;

/**
 * Business interface for the game recharge table. Besides the table operations, doMoveGamepaytoOk
 * moves one record, identified by gamepayid, into the success table for manual handling.
 */
public interface IGamepayBo {
    /**
     * 按ID查询游戏充值表
     * @param seqid long
     * @return Gamepay
     */
    public Gamepay getGamepayById(long seqid);

    /**
     * 根据内容查询游戏充值表
     * @param data Gamepay
     * @return Gamepay
     */
    public Gamepay findGamepay(Gamepay data);

    /**
     * 添加游戏充值表
     * @param data Gamepay
     */
    public void insertGamepay(Gamepay data);

    /**
     * 修改游戏充值表，可以修改空字段为null
     * @param data Gamepay
     */
    public void updateGamepay(Gamepay data);

    /**
     * 根据ID删除游戏充值表
     * @param seqids long...
     */
    public void deleteGamepayById(long ... seqids);

    /**
     * 根据对象内容删除游戏充值表
     * @param data Gamepay
     */
    public void deleteGamepay(Gamepay data);

    /**
     * 条件查询游戏充值表并翻页
     * @param data Gamepay
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<Gamepay> queryGamepay(Gamepay data,
                                       PagedFliper flipper);


    /**
     * 迁移Gamepay到gamepayok 人工处理充值异常订单
     * @param gamepayid String
     */
    public void doMoveGamepaytoOk(String gamepayid) ;

}
