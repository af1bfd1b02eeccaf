/*
 * Backs the Gamepayok page with a paged query plus a totals row, goods-status dropdown items and a
 * code-to-name map, and a batch re-recharge of selected records. Both lookups read class
 * "GamePayGoodsStatus" through the facade and are kept in fields, so each is built once per bean
 * instance. doRechargeSome always ends with a fresh query.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Gamepayok;
import com.cyvolio.pay.vo.LibClassD;

import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

@FunRef("Gamepayok")
public class GamepayokManagedBean extends BaseManagedBean {
	private SelectItem[] goodsStatus = null;
	private Hashtable<String, String> goodsStatusMap = null;
	
	/**
	 * 查询GAMEPAYOK
	 */
	public String getQuery() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("seqid desc");
		Gamepayok bean = findBean(Gamepayok.class, "pay_gamepayok");
		if (isEmpty(bean.getFromdate()))
			bean.setFromdate(DatetimeUtil.today());// 默认统计时间为当天
		if (isEmpty(bean.getTodate()))
			bean.setTodate(DatetimeUtil.today());
		Sheet<Gamepayok> sheet = facade.queryGamepayok(bean, fliper);
		// The sum row is added only when the page has rows. It is appended to the page's own data
		// list, so the displayed list holds one more entry than the query returned.
		if (sheet.getRowcount() > 0) {
			// 追加合计行
			Gamepayok sum = facade.queryGamepayokSum(bean);
			sheet.getDatas().add(sum);
		}
		mergePagedDataModel(sheet, fliper);
		return "";
	}

	public SelectItem[] getGoodsstatusItem() {
		if (goodsStatus != null) {
			return goodsStatus;
		} else {
			List<LibClassD> list = facade.getLibClassDByClassNo("GamePayGoodsStatus");

			SelectItem[] items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
			}
			goodsStatus = items;
			return items;
		}
	}

	public Hashtable<String, String> getGoodsstatusMap() {
		if (goodsStatusMap != null) {
			return goodsStatusMap;
		} else {
			List<LibClassD> list = facade.getLibClassDByClassNo("GamePayGoodsStatus");

			this.goodsStatusMap = new Hashtable<String, String>();
			for (LibClassD data : list) {
				this.goodsStatusMap.put(data.getItemno(), data.getItemname());
			}
			return this.goodsStatusMap;
		}
	}

	/**
	 * 重新购买游戏物品
	 */
	public String doRechargeSome() {
		authenticateEdit();
		String gamepayokids = findParameter("gamepayokids");
		try {
			if (isNotEmpty(gamepayokids)) {
				// Ids are joined by "|". The first exception ends the loop, so ids after it are
				// not recharged, and the exception text is shown in an alert.
				for (String gamepayokid : gamepayokids.split("\\|")) {
					facade.doRechareGame(gamepayokid);
				}
				alertJS("重新购买游戏物品完成.");
			}
		} catch (Exception ex) {
			alertJS("发生错误："+ex);
		}
		getQuery();
		return "";
	}
}
