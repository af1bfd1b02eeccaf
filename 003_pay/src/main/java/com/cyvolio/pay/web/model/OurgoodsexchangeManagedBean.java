/*
 * Backs the goods exchange admin page: status, product and goods dropdowns and maps, the paged
 * exchange query, and delete, edit and add. Each getter builds its data once, stores it under its
 * own request attribute key and reuses it. The list itemsourgoodslist holds goods options that
 * changourgoodsnos narrows to the chosen product and allourgoodsnos fills with every good; the
 * page reads it through its getter.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.pay.util.XLPayRuntimeException;
import com.cyvolio.pay.vo.LibClassD;
import com.cyvolio.pay.vo.LibClassM;
import com.cyvolio.pay.vo.Ourgoods;
import com.cyvolio.pay.vo.Ourgoodsexchange;
import com.cyvolio.pay.vo.Ourproducts;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("Ourgoodsexchange")
public class OurgoodsexchangeManagedBean extends BaseManagedBean {

	private static Logger logger = Logger
			.getLogger(OurgoodsexchangeManagedBean.class);

	/**
	 * Value/label items from the GoodsExchangeStatus code list, stored under goodsexchangestatus
	 * so repeat calls skip the lookup.
	 */
	public SelectItem[] getGoodsExchangeStatus() {
		SelectItem[] items = (SelectItem[]) getRequestAttribute("goodsexchangestatus");
		List<LibClassD> list;
		if (items == null) {
			list = LibClassM.getLibClassDValues("GoodsExchangeStatus");
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new SelectItem(list.get(i).getItemno(), list.get(i)
						.getItemname());
			}

			setRequestAttribute("goodsexchangestatus", items);
			return items;
		} else
			return items;
	}

	/**
	 * The same code list as a number-to-name map; duplicate item numbers keep the last name.
	 */
	public Hashtable<String, String> getGoodsExchangeStatusMap() {
		Hashtable<String, String> ht = (Hashtable<String, String>) getRequestAttribute("goodsexchangestatusMap");
		List<LibClassD> list;
		if (ht == null) {
			ht = new Hashtable<String, String>();
			list = LibClassM.getLibClassDValues("GoodsExchangeStatus");

			for (LibClassD data : list) {
				ht.put(data.getItemno(), data.getItemname());
			}

			setRequestAttribute("goodsexchangestatusMap", ht);
			return ht;
		} else
			return ht;
	}

	/**
	 * 下拉框集合
	 */
	public SelectItem[] getOurproductList() {
		SelectItem[] items = (SelectItem[]) getRequestAttribute("ourproductlist");
		List<Ourproducts> list;
		if (items == null) {
			list = facade.queryOurproducts(
					new Ourproducts(), null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new SelectItem(list.get(i).getOurproductno(), list
						.get(i).getOurproductname());
			}
			setRequestAttribute("ourproductlist", items);
			return items;
		} else
			return items;
	}

	/**
	 * Product number to name map built from the same unfiltered product query as
	 * getOurproductList, cached under its own key.
	 */
	public Hashtable<String, String> getOurproductListMap() {
		Hashtable<String, String> ht = (Hashtable<String, String>) getRequestAttribute("ourproductlistMap");
		List<Ourproducts> list;
		if (ht == null) {
			ht = new Hashtable<String, String>();
			list = facade.queryOurproducts(
					new Ourproducts(), null).getDatas();

			for (Ourproducts data : list) {
				ht.put(data.getOurproductno(), data.getOurproductname());
			}

			setRequestAttribute("ourproductlistMap", ht);
			return ht;
		} else
			return ht;
	}

	/**
	 * 下拉框集合
	 */
	public SelectItem[] getOurgoodsList() {
		// Lists goods across every product as number/name items.
		SelectItem[] items = (SelectItem[]) getRequestAttribute("ourgoodslist");
		List<Ourgoods> list;
		if (items == null) {
			list = facade
					.queryOurgoods(new Ourgoods(), null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new SelectItem(list.get(i).getOurgoodsno(), list
						.get(i).getOurgoodsname());
			}
			setRequestAttribute("ourgoodslist", items);
			return items;
		} else
			return items;
	}

	public Hashtable<String, String> getOurgoodsListMap() {
		Hashtable<String, String> ht = (Hashtable<String, String>) getRequestAttribute("ourgoodslistMap");
		List<Ourgoods> list;
		if (ht == null) {
			ht = new Hashtable<String, String>();
			list = facade
					.queryOurgoods(new Ourgoods(), null).getDatas();

			for (Ourgoods data : list) {
				ht.put(data.getOurgoodsno(), data.getOurgoodsname());
			}

			setRequestAttribute("ourgoodslistMap", ht);
			return ht;
		} else
			return ht;
	}

	/**
	 * 查询我们的兑换商品列表
	 */
	public String getQueryOurgoodsexchangelist() {
		PagedFliper fliper = getFliper();
		// Falls back to exchange number ascending only when no sort column is set.
		fliper.setSortColumnIfEmpty("goodsexchangeno asc");
		mergePagedDataModel(facade
				.queryOurgoodsexchange(findBean(Ourgoodsexchange.class, 2),
						fliper), fliper);
		return "";
	}

	/**
	 * 删除我们的兑换商品
	 */
	public String delete() {
		authenticateDel();
		long seqid = findParamSeqid();
		// Non-positive ids are ignored.
		if (seqid > 0)
			facade.deleteOurgoodsexchangeById(seqid);
		return "";
	}

	/**
	 * 批量删除我们的兑换商品
	 */
	public String deleteSome() {
		authenticateDel();
		// One facade delete call per id taken from the request.
		for (long seqid : findParamSeqids())
			facade.deleteOurgoodsexchangeById(seqid);
		return "";
	}

	/**
	 * 编辑我们的兑换商品
	 */
	public String edit() {
		authenticateEdit();
		Ourgoodsexchange data = findBean(Ourgoodsexchange.class);

		data.setEditby(currentUserLogo());
		data.setEdittime(now());

		try {
			// XLPayRuntimeException text is merged under jsmessage; unlike add, edit does not
			// merge an empty bean afterwards.
			facade.updateOurgoodsexchange(data);
		} catch (XLPayRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		return "";
	}

	/**
	 * 添加我们的兑换商品
	 */
	public String add() {
		authenticateAdd();
		Ourgoodsexchange data = findBean(Ourgoodsexchange.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		data.setInputby(currentUserLogo());
		data.setInputtime(now());
		try {
			facade.insertOurgoodsexchange(data);
		} catch (XLPayRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		} catch (Exception e) {
			// Other exceptions are only printed; the bean is still reset below, so the page gets
			// no error text.
			e.printStackTrace();
		}
		mergeBean(new Ourgoodsexchange());
		return "";
	}

	/**
	 * Only changourgoodsnos clears this list; allourgoodsnos appends to whatever it already holds.
	 */
	private List<SelectItem> itemsourgoodslist = new ArrayList<SelectItem>();
	/**
	 * Rebuilds itemsourgoodslist from the goods whose product number matches the bean's
	 * ourproductno; a null query result counts as empty, and a blank product number just clears
	 * the list.
	 */
	public String changourgoodsnos(){
		Ourgoodsexchange querydata = findBean(Ourgoodsexchange.class);
		
		if(isNotEmpty(querydata.getOurproductno())){
			Ourgoods data = new Ourgoods();
			data.setOurproductno(querydata.getOurproductno());
			
			List<Ourgoods> list = facade
					.queryOurgoods(data, null).getDatas();
			int size = 0;
			if (list != null)
				size = list.size();
			itemsourgoodslist.clear();
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					itemsourgoodslist.add(new SelectItem(list.get(i)
							.getOurgoodsno(), list.get(i).getOurgoodsname()));
				}
			}
		}else{
			itemsourgoodslist.clear();
		}
		return "";
	}
	
	/**
	 * Appends every item of getOurgoodsList, reusing its cached array when one is present.
	 */
	public String allourgoodsnos(){
		SelectItem[] items= getOurgoodsList();
		for(int i=0;i<items.length;i++){
			itemsourgoodslist.add(items[i]);
		}
		return "";
	}
	

	public List<SelectItem> getItemsourgoodslist() {
		return itemsourgoodslist;
	}

	public void setItemsourgoodslist(List<SelectItem> itemsourgoodslist) {
		this.itemsourgoodslist = itemsourgoodslist;
	}

}
