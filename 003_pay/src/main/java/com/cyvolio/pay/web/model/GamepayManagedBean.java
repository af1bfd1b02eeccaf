/*
 * Backs the Gamepay page with three parts. A paged query defaults both date bounds to today. A
 * batch action moves selected records to the ok table and recharges the game for each one. A
 * product-number-to-name map supports display. The batch action reruns the query afterwards,
 * whether it succeeded or not, so the list is refreshed.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Gamepay;
import com.cyvolio.pay.vo.Ourproducts;

import java.util.Hashtable;

@FunRef("Gamepay")
public class GamepayManagedBean extends BaseManagedBean {

    private Hashtable<String, String> gamenameMap = null;

    /**
     * 查询gamepay数据
     */
    public String getQuery() {
        authenticateRun();
        PagedFliper fliper = getFliper();
        fliper.setSortColumnIfEmpty("seqid desc");
        Gamepay bean = findBean(Gamepay.class, "pay_gamepay");
		if (isEmpty(bean.getFromdate()))
			bean.setFromdate(DatetimeUtil.today());
		if (isEmpty(bean.getTodate()))
			bean.setTodate(DatetimeUtil.today());
        Sheet<Gamepay> sheet = facade.queryGamepay(bean, fliper);
        mergePagedDataModel(sheet, fliper);
        return "";
    }

    /**
     * 把GAMEPAY移动到GAMEPAYOK,每条记录去充值游戏物品.
     */
    public String moveToSuccessSome() {
        authenticateEdit();
        try {
            String gamepayids = findParameter("gamepayids");
            if (isNotEmpty(gamepayids)) {
                // Ids arrive joined by "|"; for example, "12|15" gives two passes. Each id is
                // moved before it is recharged. An exception stops the loop, leaving earlier ids
                // with both calls made and later ids untouched, and the error text is alerted.
                for (String gamepayid : gamepayids.split("\\|")) {
                    //转移到GAMEPAYOK
                	facade.doMoveGamepaytoOk(gamepayid);
                	//游戏充值
                	facade.doRechareGame(gamepayid);
                }
                alertJS("移动到成功表完成.");
            }
        } catch (Exception ex) {
            alertJS("发生错误："+ex);
        }
        getQuery();
        return "";
    }

    public Hashtable<String, String> getGamenameMap() {
        // Cached in a field rather than the request. Once built it is never rebuilt for this bean
        // instance, and it stays empty when the product query returns no rows.
        if (gamenameMap == null) {
            gamenameMap = new Hashtable<String, String>();
            Sheet<Ourproducts> sheet=facade.queryOurproducts(null,null);

            if (sheet.getRowcount() > 0) {
                for (Ourproducts pro : sheet.getDatas()) {
                    gamenameMap.put(pro.getOurproductno(), pro.getOurproductname());
                }
            }
        }
        return gamenameMap;
    }
}
