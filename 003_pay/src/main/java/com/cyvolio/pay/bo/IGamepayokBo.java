package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Gamepayok;

/**
 * Business interface for the game recharge success table. doRechareGame throws when the order id
 * is not in this table. Otherwise it re-sends the recharge only when the game server does not
 * already report it done.
 */
public interface IGamepayokBo {
    /**
     * 按ID查询游戏充值成功表
     * @param seqid long
     * @return Gamepayok
     */
    public Gamepayok getGamepayokById(long seqid);

    /**
     * 根据内容查询游戏充值成功表
     * @param data Gamepayok
     * @return Gamepayok
     */
    public Gamepayok findGamepayok(Gamepayok data);

    /**
     * 添加游戏充值成功表
     * @param data Gamepayok
     */
    public void insertGamepayok(Gamepayok data);

    /**
     * 修改游戏充值成功表，可以修改空字段为null
     * @param data Gamepayok
     */
    public void updateGamepayok(Gamepayok data);

    /**
     * 根据ID删除游戏充值成功表
     * @param seqids long...
     */
    public void deleteGamepayokById(long ... seqids);

    /**
     * 根据对象内容删除游戏充值成功表
     * @param data Gamepayok
     */
    public void deleteGamepayok(Gamepayok data);

    /**
     * 条件查询游戏充值成功表并翻页
     * @param data Gamepayok
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<Gamepayok> queryGamepayok(Gamepayok data,
                                           PagedFliper flipper);

    /**
     * 对订单进行充值查询，若查到充值成功，则修改订单状态
     * @param orderid String
     */
    public void doRechareGame(String orderid);
    
    /**
     * Returns one Gamepayok built from the given criteria, not a page.
     */
    public Gamepayok queryGamepayokSum(Gamepayok data);

    /**
     * The remark field also carries the game id as its first "|" segment, as doRechareGame reads
     * it.
     */
    public int countGamepayokByRemark(String remark);

}
