/*
 * Backs the paged list of Directbuyok records, the status and product dropdowns and code-to-name
 * maps its page renders, and a manual exception action on one record. Lookups are stored as
 * request attributes under keys that DirectbuyManagedBean also uses, built from the same LibClassM
 * classes, so whichever bean builds one first in a request serves the other. do2Manual looks the
 * record up by seqid, passes it to facade.callDirectbuyokexception, and then reruns the list
 * query.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.vo.Directbuyok;
import com.cyvolio.pay.vo.LibClassD;
import com.cyvolio.pay.vo.LibClassM;
import com.cyvolio.pay.vo.Ourproducts;

import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("Directbuyok")
public class DirectbuyokManagedBean extends BaseManagedBean {
	private static Logger logger = Logger
			.getLogger(DirectbuyokManagedBean.class);
	private SelectItem[] allproducts;

	/**
	 * Uses the same defaults as the Directbuy list. It sorts by ordertime descending when the user
	 * set no sort. A blank from date is filled via Utility.addDate(dateofnow, "D", -1) and a blank
	 * to date with today.
	 */
	public String getQueryDirectbuyoklist() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("ordertime desc");

		Directbuyok directbuyok = findBean(Directbuyok.class);

		if (isEmpty(directbuyok.getFromdate()))
			directbuyok.setFromdate(Utility.addDate(Utility.dateofnow(), "D",
					-1));
		if (isEmpty(directbuyok.getTodate()))
			directbuyok.setTodate(DatetimeUtil.today());

		Sheet<Directbuyok> sheet = facade.queryDirectbuyok(directbuyok, fliper);
		mergePagedDataModel(sheet, fliper);
		return "";
	}

	public SelectItem[] getDirectbuystatus() {
		// The key is "directbuyorderstatus", not one named after this getter. So this method reads
		// and fills the same attribute as DirectbuyManagedBean.getDirectbuyorderstatus, with
		// identical items.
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

	public Hashtable<String, String> getDirectbuyokorderstatusMap() {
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

	public SelectItem[] getAllthunderpaystatus() {
		// Built like the order-status items but from class "ThunderPayStatus". Itemno is the
		// submitted value and itemname the visible label.
		SelectItem[] items = (SelectItem[]) getRequestAttribute("thunderpaystatus");
		if (items == null) {
			List<LibClassD> list = LibClassM
					.getLibClassDValues("ThunderPayStatus");
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new SelectItem(list.get(i).getItemno(), list.get(i)
						.getItemname());
			}
			setRequestAttribute("thunderpaystatus", items);
			return items;
		} else {
			return items;
		}
	}

	public Hashtable<String, String> getThunderpaystatusMap() {
		Hashtable<String, String> ht = (Hashtable<String, String>) getRequestAttribute("thunderpaystatusMap");
		if (ht == null) {
			ht = new Hashtable<String, String>();
			List<LibClassD> list = LibClassM
					.getLibClassDValues("ThunderPayStatus");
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
			// Null arguments list every product. Labels read flag, hyphen, name, matching the
			// Directbuy page's product dropdown.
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
		logger.debug("seqid="+findParameter("cur_directbuyseqid"));
		// Reads the same "cur_directbuyseqid" parameter as the Directbuy page. Long.parseLong
		// throws on a missing or non-numeric value, so in that case nothing is looked up or
		// called.
		long seqid = Long.parseLong(findParameter("cur_directbuyseqid"));
		Directbuyok qdata = new Directbuyok();
		qdata.setSeqid(seqid);
		Directbuyok data = facade.findDirectbuyok(qdata);

		facade.callDirectbuyokexception(data);

		// 重新query列表
		getQueryDirectbuyoklist();
		return "";
	}
}
