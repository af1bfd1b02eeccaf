/*
 * Backing bean bound to the "actawardinfos" function that supplies award status and award type
 * choices and a paged query. Each lookup code list is read from the facade by class number once
 * per bean instance and kept in a field, once as a SelectItem array for dropdowns and once as a
 * Hashtable for turning codes into names. The query getter is called for its side effect: it fills
 * the paged data model and returns "".
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actawardinfos;
import com.cyvolio.pay.vo.LibClassD;

import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("actawardinfos")
public class ActawardinfosManagedBean extends BaseManagedBean {
	
	private static Logger logger = Logger.getLogger(ActawardinfosManagedBean.class);
	
	private Hashtable<String, String> awardstatusMap;
	/**
	 * Cached choices; stays null until the first getAwardstatuss call, then holds one entry for
	 * each "Awardstatus" row.
	 */
	private SelectItem[] awardstatuss;
	
	private Hashtable<String, String> awardtypeMap;
	private SelectItem[] awardtypes;
	
	/**
	 * Builds one SelectItem per row in the list's order, value from the item number and label from
	 * the item name; later calls return the cached array without querying again.
	 */
	public SelectItem[] getAwardstatuss() {
		if(awardstatuss!=null) {
			return awardstatuss;
		}
		List<LibClassD> list = facade.getLibClassDByClassNo("Awardstatus");
		SelectItem[] items = new SelectItem[list.size()];
		for(int i=0; i<items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		return awardstatuss = items;
	}
	
	/**
	 * A Hashtable accepts no null keys or values, so every item number and name must be non-null;
	 * a duplicate item number keeps the last name, while the array keeps both rows.
	 */
	public Hashtable<String, String> getAwardstatusMap() {
		if(awardstatusMap==null) {
			List<LibClassD> list = facade.getLibClassDByClassNo("Awardstatus");
			awardstatusMap = new Hashtable<String, String>();
			for(LibClassD data : list) {
				awardstatusMap.put(data.getItemno(), data.getItemname());
			}
		}
		return awardstatusMap;
	}
	
	public SelectItem[] getAwardtypes() {
		if(awardtypes!=null) {
			return awardtypes;
		}
		List<LibClassD> list = facade.getLibClassDByClassNo("Awardtype");
		SelectItem[] items = new SelectItem[list.size()];
		for(int i=0; i<items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		return awardtypes = items;
	}
	
	public Hashtable<String, String> getAwardtypeMap() {
		if(awardtypeMap==null) {
			List<LibClassD> list = facade.getLibClassDByClassNo("Awardtype");
			awardtypeMap = new Hashtable<String, String>();
			for(LibClassD data : list) {
				awardtypeMap.put(data.getItemno(), data.getItemname());
			}
		}
		return awardtypeMap;
	}

	/**
	 * Sorts by "actno asc" only when no sort column is already set, then merges the result page
	 * into the data model; the empty return string means no navigation.
	 */
	public String getQueryActawardinfos(){
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("actno asc");
		Sheet<Actawardinfos> sheet = facade.queryActawardinfos(findBean(Actawardinfos.class), fliper);
		mergePagedDataModel(sheet, fliper);
		return "";
	}
}
