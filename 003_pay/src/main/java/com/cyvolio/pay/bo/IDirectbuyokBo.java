package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.directbuy.client.DirectbuyReturn;
import com.cyvolio.pay.vo.Directbuy;
import com.cyvolio.pay.vo.DirectbuyExecute;
import com.cyvolio.pay.vo.Directbuyok;

import java.util.List;

/**
 * Business interface for the recharge success table and its order flow. It covers calling, rolling
 * back, committing and querying an order, plus status setters. Several methods come in pairs that
 * take Directbuy or Directbuyok: callDirectbuyexception and callDirectbuyokexception, and
 * doCheckfails and doCheckfails2. Each pair shares a doc comment, so pick the one matching the
 * record type. dayendDirectbuyok returns a list, while doQueryDirectbuyOrder returns the raw
 * DirectbuyReturn.
 */
public interface IDirectbuyokBo {
    /**
     * 按ID查询充值成功表
     * @param seqid long
     * @return Directbuyok
     */
    public Directbuyok getDirectbuyokById(long seqid);

    /**
     * 根据内容查询充值成功表
     * @param data Directbuyok
     * @return Directbuyok
     */
    public Directbuyok findDirectbuyok(Directbuyok data);

    /**
     * 添加充值成功表
     * @param data Directbuyok
     */
    public void insertDirectbuyok(Directbuyok data);

    /**
     * 修改充值成功表，可以修改空字段为null
     * @param data Directbuyok
     */
    public void updateDirectbuyok(Directbuyok data);

    /**
     * 根据ID删除充值成功表
     * @param seqids long...
     */
    public void deleteDirectbuyokById(long ... seqids);

    /**
     * 根据对象内容删除充值成功表
     * @param data Directbuyok
     */
    public void deleteDirectbuyok(Directbuyok data);

    /**
     * 条件查询充值成功表并翻页
     * @param data Directbuyok
     * @param flipper PagedFliper
     * @return Sheet
     */
    public Sheet<Directbuyok> queryDirectbuyok(Directbuyok data,
                                               PagedFliper flipper);

    /**
     * 执行出货表定单
     * @param directbuy Directbuy
     * @return DirectbuyExecute
     */
    public DirectbuyExecute callDirectbuy(Directbuy directbuy);

    /**
     * 回滚已成功出货充值定单
     * @param directbuy Directbuy
     * @return String
     */
    public String doRollbackThunder(Directbuy directbuy);

    /**
     * 确认销毁充值定单
     * @param directbuy Directbuy
     * @return Directbuyok
     */
    public Directbuyok doCommitThunder(Directbuy directbuy);

    /**
     * 提交充值成功定单
     * @param directbuyok Directbuyok
     * @return String
     */
    public String doCommitDirectbuyok(Directbuyok directbuyok);
    /**
     * 日结给充值用户充值
     * @param directbuyok Directbuyok
     * @return List
     */
    public List<Directbuyok> dayendDirectbuyok(Directbuyok directbuyok);

    /**
     * 查询是否完成充值
     * @param directbuy Directbuy
     * @return DirectbuyReturn
     */
    public DirectbuyReturn doQueryDirectbuyOrder(Directbuy directbuy);

    /**
     * 回滚失败完成日志
     * @param data Directbuy
     */
    public void callDirectbuyexception(Directbuy data);

    /**
     * 回滚失败完成日志
     * @param data Directbuyok
     */
    public void callDirectbuyokexception(Directbuyok data);

    /**
     * 出货表定单完成
     * @param data Directbuy
     */
    public void doDirectbuyGoodsWaiting(Directbuy data);

    /**
     * 回滚表定单成功
     * @param data Directbuy
     */
    public void doDirectbuyRollbackNo(Directbuy data);

    /**
     * @param data Directbuy
     */
    public void doDirectbuyFrozeWaiting(Directbuy data);
    /**
     * 设置为日志结已经拿到积分
     * @param data Directbuyok
     */
    public void doDirectbuyokThunderpayNo(Directbuyok data);

    /**
     * 为了防止充值成功而系统置为失败修改日志状态S
     * @param data Directbuy
     * @param faildesp String
     */
    public void doCheckfails(Directbuy data,String faildesp);

    /**
     * 为了防止充值成功而系统置为失败修改日志状态S
     * @param data Directbuyok
     * @param faildesp String
     */
    public void doCheckfails2(Directbuyok data,String faildesp);


}
