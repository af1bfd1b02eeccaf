/*
 * Backing bean for the day-end report: a paged query over day-end rows plus product and exchange
 * dropdown choices. When the criteria bean has no from or to date, each defaults to today's date
 * shifted by -1 in the "D" unit of Utility.addDate. Both dropdown getters cache their arrays as
 * request attributes, so the facade is queried once per request rather than once per bean.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.vo.Dayend;
import com.cyvolio.pay.vo.Ourproducts;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

/**
 * 日结报表
 */
public class DayendManagedBean extends BaseManagedBean {
	private static Logger logger = Logger.getLogger(DayendManagedBean.class);
	
	private long n;
	
	public String getQueryDayendlist() {
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("balancedate asc");
		Dayend dayend =findBean(Dayend.class);
		// From and to dates are filled separately, so a user who sets only one bound keeps it
		// while the other gets the default.
		if(isEmpty(dayend.getFromdate())) {
			dayend.setFromdate(Utility.addDate(Utility.dateofnow(), "D", -1));
		}
		if(isEmpty(dayend.getTodate())) {
			dayend.setTodate(Utility.addDate(Utility.dateofnow(), "D", -1));
		}
		Sheet<Dayend> sheet= facade.queryDayend(dayend, fliper);
		mergePagedDataModel(sheet, fliper);
		return "";
	}
	
	public SelectItem[] getAllproducts() {
		// A null attribute means this request has not built the list yet; a later call in the same
		// request returns the stored array.
		SelectItem[] items = (SelectItem[]) getRequestAttribute("allproducts");
		if(items==null) {
			List<Ourproducts> list = facade.queryOurproducts(null, null).getDatas();
			items = new SelectItem[list.size()];
			for(int i=0; i< list.size(); i++) {
				// The label joins flag and name with "-", so flag "A" and name "Shop" give
				// "A-Shop"; the value is the product number.
				items[i]=new SelectItem(list.get(i).getOurproductno(),list.get(i).getOurproductflag()+"-"+list.get(i).getOurproductname());
			}
			setRequestAttribute("allproducts", items);
			return items;
		} else {
			return items;
		}
	}
	
	public SelectItem[] getAllgoodsexchange() {
		SelectItem[] items = (SelectItem[]) getRequestAttribute("allgoodsexchange");
		if(items==null) {
			// Lists every day-end row with null criteria and pager, then keeps one label per
			// exchange number.
			List<Dayend> list = facade.queryDayend(null, null).getDatas(); 
			
			HashMap<String, String> labels = new HashMap<String, String>();
			
			// A repeated exchange number keeps the label of its last row; with xgoodsnum 100,
			// xgoodslargess 10, unit "box" and name "Tea" the label is "100+10(boxTea)".
			for(int i=0; i< list.size(); i++) {
				labels.put(list.get(i).getGoodsexchangeno(), list.get(i).getXgoodsnum()+"+"+list.get(i).getXgoodslargess()+"("+list.get(i).getGoodsunit()+list.get(i).getGoodsname()+")");
			}
			
			// The array is sized from the de-duplicated map, and its order follows HashMap
			// iteration rather than query order.
			items = new SelectItem[labels.size()];
			Iterator<String> it = labels.keySet().iterator();
			int i = 0;
			while(it.hasNext()) {
				String key = it.next();
				items[i++] = new SelectItem(key,labels.get(key));
			}
			
			setRequestAttribute("allgoodsexchange", items);
			return items;
		} else {
			return items;
		}
	}
}
