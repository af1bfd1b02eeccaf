/*
 * Backing bean for the "actinfos" function that lists, adds, edits and deletes activity records
 * through the shared facade. The list getter runs a paged query sorted by activity number unless a
 * sort is already chosen. Each change action first runs the matching authenticate call, then calls
 * the facade. A facade exception is not rethrown: its message is merged under "jsmessage" for the
 * page. Status choices and the status code-to-name map are loaded once per bean and cached in
 * fields.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actinfos;
import com.cyvolio.pay.vo.LibClassD;

import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("actinfos")
public class ActinfosManagedBean extends BaseManagedBean {
	
	private static Logger logger = Logger.getLogger(ActinfosManagedBean.class);
	
	private Hashtable<String, String> actstatusMap;
	/**
	 * Null until getActStatuss first runs, then reused for the bean's lifetime.
	 */
	private SelectItem[] actStatuss;
	
	/**
	 * One SelectItem per "Actstatus" row, value the item number and label the item name; an empty
	 * list gives an empty array, which is still cached.
	 */
	public SelectItem[] getActStatuss() {
		if(actStatuss!=null) {
			return actStatuss;
		}
		List<LibClassD> list = facade.getLibClassDByClassNo("Actstatus");
		SelectItem[] items = new SelectItem[list.size()];
		for(int i=0; i<items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		actStatuss = items;
		return items;
	}
	
	public Hashtable<String, String> getActstatusMap() {
		if(actstatusMap==null) {
			List<LibClassD> list = facade.getLibClassDByClassNo("Actstatus");
			actstatusMap = new Hashtable<String, String>();
			for(LibClassD data : list) {
				actstatusMap.put(data.getItemno(), data.getItemname());
			}
		}
		return actstatusMap;
	}

	public String getQueryActinfos(){
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("actno asc");
		Sheet<Actinfos> sheet = facade.queryActinfos(findBean(Actinfos.class), fliper);
		mergePagedDataModel(sheet, fliper);
		return "";
	}
	
	/**
	 * The authorization check runs before the id is read; an id of 0 or less is ignored, and a
	 * facade failure becomes a "jsmessage" instead of an exception.
	 */
	public String delete() {
		authenticateDel();
		
		long seqid = findParamSeqid();
		if(seqid>0){
			try {
				facade.deleteActinfosById(seqid);
			} catch(Exception e) {
				mergeBean(e.getMessage(), "jsmessage");
			}
		}
		return "";
	}
	
	 /**
	  * Each id is deleted on its own: a failure for one id is reported through "jsmessage" and the
	  * loop goes on with the next.
	  */
	 public String  deleteSome(){
		 
			authenticateDel();
			
			for(long seqid: findParamSeqids()){
				System.out.println("--sql ="+seqid);
				try {
					facade.deleteActinfosById(seqid);
				} catch(Exception e) {
					mergeBean(e.getMessage(), "jsmessage");
				}
			}
			 
		 return "";
	 }
	 
	 /**
	  * The bean from findBean is given the current time as edittime before the update; its
	  * inputtime is left as it came.
	  */
	 public String  edit(){
		 authenticateEdit();
		 
		 Actinfos data = findBean(Actinfos.class);
		 data.setEdittime(now());
		 try {
			facade.updateActinfos(data);
		} catch(Exception e) {
				mergeBean(e.getMessage(), "jsmessage");
		}
		 return "";
	 }
	 /**
	  * A new record gets the same now() value style for both inputtime and edittime, though each
	  * comes from its own call.
	  */
	 public String  add(){
		 authenticateAdd();
		 
		 Actinfos data = findBean(Actinfos.class);
		 data.setInputtime(now());
		 data.setEdittime(now());
		 try {
			facade.insertActinfos(data);
		} catch(Exception e) {
				mergeBean(e.getMessage(), "jsmessage");
		}
		 return "";
	 }
}
