/*
 * Business layer for the successful game-payment order table: most methods pass straight to the
 * injected DAO, while doRechareGame re-delivers one stored order to the game server. It loads the
 * order by id and fetches the goods record through IFacade for the server host and port. From
 * goodsinfo2 and remark it derives an action number and an order-id prefix, then asks the server
 * through queryOrderSuccess whether the order already went through. Only if it has not does it
 * call the matching proxy method, and it records the outcome with doStatusXtoS or
 * doStatusFromFtoW.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.directbuy.client.DirectbuyClient;
import com.cyvolio.directbuy.client.DirectbuyReturn;
import com.cyvolio.pay.dao.IGamepayokDao;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.util.PayFunctionConstant;
import com.cyvolio.pay.vo.Gamepayok;
import com.cyvolio.pay.vo.Ourgoods;
import com.cyvolio.serverclient.SXActiveProxy;
import com.cyvolio.sxvip.proxy.SXVIPProxy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GamepayokBoImpl extends BaseBo implements IGamepayokBo {
    private static final Log logger = LogFactory.getLog(GamepayokBoImpl.class);

    /**
     * Set only through setGamepayokDao; it stays null until then, and both the delegating methods
     * and doRechareGame use it.
     */
    private IGamepayokDao gamepayokDao;

    public void deleteGamepayokById(long... seqids) {
        getGamepayokDao().deleteGamepayokById(seqids);
    }

    public int countGamepayokByRemark(String remark) {
        return getGamepayokDao().countGamepayokByRemark(remark);
    }

    public void deleteGamepayok(Gamepayok data) {
        getGamepayokDao().deleteGamepayok(data);
    }

    public Gamepayok findGamepayok(Gamepayok data) {
        return getGamepayokDao().findGamepayok(data);
    }

    public Gamepayok getGamepayokById(long seqid) {
        return getGamepayokDao().getGamepayokById(seqid);
    }

    public void insertGamepayok(Gamepayok data) {
        getGamepayokDao().insertGamepayok(data);
    }

    public Sheet<Gamepayok> queryGamepayok(Gamepayok data, PagedFliper flipper) {
        return getGamepayokDao().queryGamepayok(data, flipper);
    }

    public void updateGamepayok(Gamepayok data) {
        getGamepayokDao().updateGamepayok(data);
    }

    public IGamepayokDao getGamepayokDao() {
        return gamepayokDao;
    }

    public void setGamepayokDao(IGamepayokDao gamepayokDao) {
        this.gamepayokDao = gamepayokDao;
    }

    /**
     * 对成功订单重新进行游戏充值，并按结果修改订单状态
     *
     * @param orderid
     */
    public void doRechareGame(String orderid) {
        Gamepayok query = new Gamepayok();
        query.setGamepayid(orderid);
        // Only gamepayid is set on the query object, so the lookup matches by order id alone; null
        // means no such row.
        Gamepayok gamepayok = gamepayokDao.findGamepayok(query);
        if (gamepayok == null) {
            throw new XLRuntimeException("不存在" + orderid + "的成功订单");
        }
        // Drops the first two characters, e.g. "AB12345" becomes "12345"; an orderid shorter than
        // two characters throws here, before any try block.
        String proxyOrderId = orderid.substring(2);
        Ourgoods ourdataqry = new Ourgoods();
        ourdataqry.setOurproductno(gamepayok.getOurproductno());
        ourdataqry.setOurgoodsno(gamepayok.getOurgoodsno());
        // This goods record supplies the host and port for every server call that follows.
        Ourgoods ourgoods = IFacade.INSTANCE.findOurgoods(ourdataqry);
        if (ourgoods == null) {
            throw new XLRuntimeException("无效产品和商品编号");
        }

        // remark 以 | 分隔，第一段为 gameid
        String remark = gamepayok.getRemark();
        // The regex needs an escaped "|" because split treats a bare "|" as alternation. With no
        // "|" in remark, remarkParts[0] is the whole remark. A null remark throws here, outside the try.
        String[] remarkParts = remark.split("\\|");
        // For example, remark "00024|65" gives gameid "00024", and the branch for action 2 uses
        // remarkParts[1] = "65".
        String gameid = remarkParts[0];

        String goodsinfo2 = gamepayok.getGoodsinfo2();

        // Action 1, the points path through paySendPoints, applies unless remark or goodsinfo2
        // selects another.
        int actid = 1;
        String libaoType = "";

        // A goodsinfo2 match below overrides this value; a null goodsinfo2 throws at the next
        // check, outside the try.
        if (remark.equals("00024|65")) {
            actid = 2;
        }
        // For example, goodsinfo2 "sx5" with orderid "AB12345" gives actid 5, libaoType "HHCJ" and
        // proxyOrderId "G12345".
        if (goodsinfo2.equals("sxvip")) {
            actid = 3;
            proxyOrderId = "V" + proxyOrderId;
        } else if (goodsinfo2.equals("sx4")) {
            actid = 4;
            libaoType = "JZWX";
            proxyOrderId = "G" + proxyOrderId;
        } else if (goodsinfo2.equals("sx5")) {
            actid = 5;
            libaoType = "HHCJ";
            proxyOrderId = "G" + proxyOrderId;
        } else if (goodsinfo2.equals("sx6")) {
            actid = 6;
            libaoType = "CZCJ";
            proxyOrderId = "G" + proxyOrderId;
        } else if (goodsinfo2.equals("sx7")) {
            actid = 7;
            libaoType = "YXMY";
            proxyOrderId = "G" + proxyOrderId;
        } else if (goodsinfo2.equals("sx8")) {
            actid = 8;
            libaoType = "YXBS";
            proxyOrderId = "G" + proxyOrderId;
        }

        // The key is the product number and goods number joined as text, e.g. 3 and "01" give
        // "301"; a missing entry leaves goodskey null.
        String goodskey = PayFunctionConstant.getGoodskeyMap().get(String.valueOf(gamepayok.getOurproductno()) + gamepayok.getOurgoodsno());

        logger.info("host:" + ourgoods.getServerhost() + ", port=" + ourgoods.getServerport() + ", getuserid=" + gamepayok.getGetuserid()
                + ", getusershow=" + gamepayok.getUsershowget() + ", goodskey=" + goodskey + ", gameid=" + gameid);

        // Any exception that reaches the outer catch, including a failed status query, is logged
        // and leaves the order status unchanged.
        try {

            boolean isrecharge = false;// 之前是否已充值成功

            // 查询订单是否成功充值
            if (actid == 1 || actid == 2 || actid == 3 || actid == 4 || actid == 5 || actid == 6 || actid == 7 || actid == 8) {
                // If the server already reports this order as done, nothing is sent again.
                isrecharge = queryOrderSuccess(ourgoods.getServerhost(), ourgoods.getServerport(), goodskey, proxyOrderId, gameid);
                logger.info("订单" + proxyOrderId + "之前是否充值成功？" + isrecharge);
            }

            if (!isrecharge) {

                // Failures inside this block move an F order to W rather than leaving it
                // untouched.
                try {
                    SXActiveProxy proxy = new SXActiveProxy(ourgoods.getServerhost(), StringTools.safeToInt(ourgoods.getServerport()), goodskey, gameid);
                    boolean success = false;
                    if (actid == 1) {
                        String retcode = proxy.paySendPoints(gamepayok.getGoodsinfo1(), gamepayok.getGetuserid(), "" + gamepayok.getTotalgoods(),
                                proxyOrderId, "" + (int) gamepayok.getTotalvalue());
                        logger.info("paySendPoints result user:" + gamepayok.getUsershowget() + ",code:" + retcode);
                        // Only "00" counts as success; a null retcode throws and ends in the inner
                        // catch, which moves the order from F to W.
                        success = retcode.equals("00");
                    } else if (actid == 2) { // 送礼包卡和送点卷

                        // goodsinfo1 前5位为区域ID，其余为服务器ID
                        String locationid = gamepayok.getGoodsinfo1().substring(0, 5);
                        // For example, goodsinfo1 "1234567" gives locationid "12345" and serverid
                        // "67"; anything shorter than five characters throws into the inner catch.
                        String serverid = gamepayok.getGoodsinfo1().substring(5);
                        try {
                            String retcode = proxy.sendNewActiveCard(gamepayok.getGetuserid(), locationid, serverid, remarkParts[1]);
                            logger.info("sendNewActiveCard guser:" + gamepayok.getUsershowget() + ",locationid:" + locationid + ",serverid:" + serverid
                                    + ", result:" + retcode);
                            success = retcode.equals("00");
                        } catch (Exception e) {
                            logger.error("exec sendNewActiveCard throw exception!!!,gamepayok orderid:" + gamepayok.getGamepayid() + ",getuser:" + gamepayok.getUsershowget() + ",为了防止多充，置为成功，用户反映后需要手动处理");
                            // An exception is counted as success so the order is not delivered
                            // twice; the log marks it for manual handling.
                            success = true;
                        }

                        try {
                            String retcode = proxy.sendPoints(gamepayok.getGoodsinfo1(), gamepayok.getGetuserid(), "3000", proxyOrderId);
                            logger.info("paySendPoints result user:" + gamepayok.getUsershowget() + ",code:" + retcode);
                            // A non-"00" code only logs, so success keeps whatever the card step
                            // decided.
                            if (!retcode.equals("00")) {
                                logger.error("ret code:" + retcode + ",嫦娥奔月包发放点卷返回失败。get user:" + gamepayok.getUsershowget() + ",orderid:" + gamepayok.getGamepayid());
                            } else {
                                success = retcode.equals("00");
                            }
                        } catch (Exception e) {
                            logger.error(e + ",嫦娥奔月包发放点卷异常，需要手动处理。get user:" + gamepayok.getUsershowget() + ",orderid:" + gamepayok.getGamepayid());
                            // As with the card step, an exception here also counts as success and
                            // is left for manual handling.
                            success = true;
                        }

                    } else if (actid == 3) {
                        SXVIPProxy vipProxy = new SXVIPProxy(ourgoods.getServerhost(), StringTools.safeToInt(ourgoods.getServerport()), goodskey, gameid);
                        String retcode = vipProxy.cashForVip(gamepayok.getPayuserid(), gamepayok.getGetuserid(), "" + (int) gamepayok.getTotalvalue(), gamepayok.getGoodstimes() + "", proxyOrderId);
                        logger.info("cashForVip result user:" + gamepayok.getUsershowget() + ",code:" + retcode);
                        success = retcode.equals("00");
                    } else if (actid == 4 || actid == 5 || actid == 6 || actid == 7 || actid == 8) {
                        SXVIPProxy vipProxy = new SXVIPProxy(ourgoods.getServerhost(), StringTools.safeToInt(ourgoods.getServerport()), goodskey, gameid);
                        // libaoType, chosen earlier from goodsinfo2, tells the server which
                        // package to grant.
                        String retcode = vipProxy.cashForLiBao(gamepayok.getPayuserid(), gamepayok.getGetuserid(), "" + (int) gamepayok.getTotalvalue(), libaoType, proxyOrderId);
                        logger.info("cashForVip result user:" + gamepayok.getUsershowget() + ",code:" + retcode);
                        success = retcode.equals("00");
                    }

                    // Success records S with the current time; failure only moves an F order to W.
                    if (success) {
                        doStatusXtoS(gamepayok, orderid);
                    } else {
                        logger.error("订单" + orderid + "游戏充值失败");
                        doStatusFromFtoW(gamepayok, orderid);
                    }
                } catch (Exception e) {
                    logger.error("游戏充值接口调用失败：" + e);
                    doStatusFromFtoW(gamepayok, orderid);
                }
            } else {
                logger.error("订单" + orderid + "已经充值，勿需再充");
                // Already recharged on the server side, so the order is marked S without calling
                // any proxy.
                doStatusXtoS(gamepayok, orderid);
            }
        } catch (Exception e) {
            logger.error("对订单" + orderid + "进行充值查询失败，不改变订单状态：" + e);
        }
    }

    /**
     * Only an order in status F changes; any other status is left as it is. Update errors are
     * logged and not rethrown.
     */
    private void doStatusFromFtoW(Gamepayok gamepayok, String orderid) {
        if ("F".equals(gamepayok.getGoodsstatus())) {
            try {
                gamepayok.setGoodsstatus("W");
                gamepayokDao.updateGamepayok(gamepayok);
            } catch (Exception e) {
                logger.error("将订单" + orderid + "从F改为W状态失败" + e);
            }
        }
    }

    /**
     * Sets S whatever the previous status was. If the update fails, the in-memory object still
     * holds S and the new success time, though the row is unchanged.
     */
    private void doStatusXtoS(Gamepayok gamepayok, String orderid) {
        String oldStatus = gamepayok.getGoodsstatus();
        try {
            gamepayok.setGoodsstatus("S");
            gamepayok.setGoodssuccesstime(DatetimeUtil.now());
            gamepayokDao.updateGamepayok(gamepayok);
        } catch (Exception e) {
            logger.error("将订单" + orderid + "从" + oldStatus + "改为S失败" + e);
        }
    }

    /**
     * An empty gameid selects the plain query and any other value the gameid variant, both with
     * the fixed 20000 argument. Any failure is rethrown as XLRuntimeException, which
     * doRechareGame's outer catch logs without touching the order. Returns true only for code
     * "00".
     */
    private boolean queryOrderSuccess(String host, String port, String key, String orderid, String gameid) {
        DirectbuyReturn message = null;
        try {
            if ("".equals(gameid)) {
                message = DirectbuyClient.queryDirectbuyOrder(host, Integer.parseInt(port), key, 20000, orderid);
            } else {
                message = DirectbuyClient.queryDirectbuyOrder2(host, Integer.parseInt(port), key, 20000, orderid, gameid);
            }
            logger.debug("doQueryDirectbuyOrder code=" + message.getCode() + " balancedate=" + message.getBalanceDate());
        } catch (Exception e) {
            throw new XLRuntimeException("查询订单 " + orderid + "状态失败;" + e);
        }
        logger.debug("retCode:" + message.getCode());
        return "00".equals(message.getCode());
    }

    public Gamepayok queryGamepayokSum(Gamepayok data) {
        return getGamepayokDao().queryGamepayokSum(data);
    }
}
