/*
 * Business layer for Ourgoods records over an injected IOurgoodsDao, mostly plain delegation.
 * Deleting by id first builds an Ourgoodsexchange filter from the goods' product and goods numbers
 * and refuses while IFacade reports linked exchange rows. A static map shared by all instances
 * holds goods by goods number for cached lookups.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.dao.IOurgoodsDao;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.util.XLPayRuntimeException;
import com.cyvolio.pay.vo.Ourgoods;
import com.cyvolio.pay.vo.Ourgoodsexchange;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OurgoodsBoImpl extends BaseBo implements IOurgoodsBo {

	@Override
	public void deleteOurgoodsById(long seqid) {
		// The goods record is loaded because its product and goods numbers form the exchange
		// filter.
		Ourgoods og = IFacade.INSTANCE.getOurgoodsById(seqid);

		Ourgoodsexchange oge = new Ourgoodsexchange();
		oge.setOurproductno(og.getOurproductno());
		oge.setOurgoodsno(og.getOurgoodsno());

		Sheet<Ourgoodsexchange> sheet = IFacade.INSTANCE
				.queryOurgoodsexchange(oge, null);
		System.out
				.println("deleteOurgoodsById---getOurgoodsexchangelist记录数="
						+ sheet.getRowcount());

		// Any matching exchange row blocks the delete with XLPayRuntimeException;
		// deleteOurgoods(data) goes to the DAO without this check.
		if (IFacade.INSTANCE.queryOurgoodsexchange(oge, null).getRowcount() > 0)
			throw new XLPayRuntimeException("请先删除与之关联的商品兑换记录！");
		getOurgoodsDao().deleteOurgoodsById(seqid);
	}

	@Override
	public void deleteOurgoods(Ourgoods data) {
		getOurgoodsDao().deleteOurgoods(data);
	}

	@Override
	public Ourgoods findOurgoods(Ourgoods data) {
		return getOurgoodsDao().findOurgoods(data);
	}

	@Override
	public Ourgoods getOurgoodsById(long seqid) {
		return getOurgoodsDao().getOurgoodsById(seqid);
	}

	@Override
	public void insertOurgoods(Ourgoods data) {
		getOurgoodsDao().insertOurgoods(data);
	}

	@Override
	public Sheet<Ourgoods> queryOurgoods(Ourgoods data, PagedFliper fliper) {
		return getOurgoodsDao().queryOurgoods(data, fliper);
	}

	@Override
	public void updateOurgoods(Ourgoods data) {
		getOurgoodsDao().updateOurgoods(data);
	}

	public IOurgoodsDao getOurgoodsDao() {
		return ourgoodsDao;
	}

	public void setOurgoodsDao(IOurgoodsDao ourgoodsDao) {
		this.ourgoodsDao = ourgoodsDao;
	}
	
	@Override
	public String newOurGoodsNo() throws Exception {
		return getOurgoodsDao().newOurGoodsNo();
	}
	/**
	 * Set through setOurgoodsDao; all DAO calls read it through getOurgoodsDao.
	 */
	private IOurgoodsDao ourgoodsDao;
	
	// goods keyed by goods number, loaded once on first lookup
	private static Map<String, Ourgoods> goods = new HashMap<String, Ourgoods>();
	@Override
	public synchronized Ourgoods getOurgoodsByOurgoodsnoFromCache(
			String ourgoodsno) {
		// Filled only while empty: if queryOurgoods(null, null) yields no rows the map stays empty
		// and the next call queries again; once filled, this class does not reload it.
		if (goods == null || goods.size() == 0) {
			List<Ourgoods> goodsList = this.queryOurgoods(null, null).getDatas();
			if (goodsList != null && goodsList.size() > 0) {
				goods = new HashMap<String, Ourgoods>();
				for (Ourgoods item : goodsList) {
					// A repeated goods number keeps the last item in list order.
					goods.put(item.getOurgoodsno(), item);
				}
			}
		}
		// An unknown goods number gives null.
		return goods.get(ourgoodsno);
	}
}
