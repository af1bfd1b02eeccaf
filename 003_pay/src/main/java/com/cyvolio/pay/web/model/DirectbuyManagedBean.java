/*
 * Backs a paged list of Directbuy records, the dropdowns and code-to-name maps its page uses, and
 * an action that hands one record to the facade's exception-handling call. Status lookups come
 * from LibClassM classes "DirectBuyOrderStatus" and "ThunderPayStatus", and products come from
 * facade.queryOurproducts. Each lookup is stored as a request attribute under the key it is read
 * from, so repeated getter calls reuse it. do2Manual ends by rerunning the list query so the page
 * gets refreshed rows.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.vo.Directbuy;
import com.cyvolio.pay.vo.LibClassD;
import com.cyvolio.pay.vo.LibClassM;
import com.cyvolio.pay.vo.Ourproducts;

import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("Directbuy")
public class DirectbuyManagedBean extends BaseManagedBean {
	private static Logger logger = Logger
			.getLogger(DirectbuyManagedBean.class);
	private SelectItem[] allproducts;

	/**
	 * Runs as a property getter. It checks run permission and sorts by ordertime descending when
	 * no sort is set. A blank from date is filled with Utility.addDate(dateofnow, "D", -1) and a
	 * blank to date with today before the facade's page is merged into the data model. It returns
	 * an empty string, so there is no navigation.
	 */
	public String getQueryDirectbuylist() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("ordertime desc");

		Directbuy directbuy = findBean(Directbuy.class);

		if (isEmpty(directbuy.getFromdate()))
			directbuy.setFromdate(Utility.addDate(Utility.dateofnow(), "D", -1));
		if (isEmpty(directbuy.getTodate()))
			directbuy.setTodate(DatetimeUtil.today());

		Sheet<Directbuy> sheet = facade.queryDirectbuy(directbuy, fliper);
		mergePagedDataModel(sheet, fliper);
		return "";
	}

	public SelectItem[] getDirectbuyorderstatus() {
		// Reads the request attribute first. Only when it is absent is the array built, one
		// SelectItem per LibClassD with itemno as the value and itemname as the label, and then
		// stored under the same key.
		SelectItem[] items = (SelectItem[]) getRequestAttribute("directbuyorderstatus");
		if (items == null) {
			List<LibClassD> list = LibClassM
					.getLibClassDValues("DirectBuyOrderStatus");
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new SelectItem(list.get(i).getItemno(), list.get(i)
						.getItemname());
			}
			setRequestAttribute("directbuyorderstatus", items);
			return items;
		} else {
			return items;
		}
	}

	public Hashtable<String, String> getDirectbuyorderstatusMap() {
		Hashtable<String, String> ht = (Hashtable<String, String>) getRequestAttribute("directbuyorderstatusMap");
		if (ht == null) {
			ht = new Hashtable<String, String>();
			List<LibClassD> list = LibClassM
					.getLibClassDValues("DirectBuyOrderStatus");
			for (LibClassD data : list) {
				ht.put(data.getItemno(), data.getItemname());
			}
			setRequestAttribute("directbuyorderstatusMap", ht);
			return ht;
		} else {
			return ht;
		}
	}

	public Hashtable<String, String> getThunderpaystatusMap() {
		Hashtable<String, String> ht = (Hashtable<String, String>) getRequestAttribute("thunderpaystatusMap");
		if (ht == null) {
			ht = new Hashtable<String, String>();
			List<LibClassD> list = LibClassM.getLibClassDValues("ThunderPayStatus");
			for (LibClassD data : list) {
				ht.put(data.getItemno(), data.getItemname());
			}
			setRequestAttribute("thunderpaystatusMap", ht);
			return ht;
		} else {
			return ht;
		}
	}

	public SelectItem[] getAllproducts() {
		SelectItem[] items = (SelectItem[]) getRequestAttribute("allproducts");
		if (items == null) {
			// Null criteria and a null fliper ask the facade for every product. Each label is
			// flag, a hyphen, then name; for example, flag "A" and name "Gold" give "A-Gold".
			List<Ourproducts> list = facade.queryOurproducts(null, null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < list.size(); i++) {
				items[i] = new SelectItem(list.get(i).getOurproductno(),list.get(i).getOurproductflag()+"-"+list.get(i).getOurproductname());
			}
			allproducts = items;
			setRequestAttribute("allproducts", items);
			return items;
		} else {
			return items;
		}
	}

	/**
	 * 手工处理异常流程
	 */
	public String do2Manual() {
		authenticateEdit();
		// The parameter must hold a numeric seqid. A missing or non-numeric value makes
		// Long.parseLong throw before any facade call is made.
		logger.debug("seqid="+findParameter("cur_directbuyseqid"));
		long seqid = Long.parseLong(findParameter("cur_directbuyseqid"));
		Directbuy qdata = new Directbuy();
		qdata.setSeqid(seqid);
		Directbuy data = facade.findDirectbuy(qdata);
		
		facade.callDirectbuyexception(data);
		
		//重新query列表
		getQueryDirectbuylist();
		return "";
	}
}
