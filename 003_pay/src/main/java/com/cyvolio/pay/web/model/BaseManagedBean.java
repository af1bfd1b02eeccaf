/*
 * Abstract base for this module's backing beans, giving them one shared facade plus helpers for
 * comma-separated id lists, SelectItem lists and the client address. Subclasses call facade
 * directly for queries and changes. The id helpers turn "1,2,3" into an int array and back again.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.web.model.AbstractManagedBean;
import com.cyvolio.pay.facade.IFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public abstract class BaseManagedBean extends AbstractManagedBean {
	
	private static Logger logger = Logger.getLogger(BaseManagedBean.class);

	/**
	 * Static and final, so every bean instance and subclass uses the same IFacade.INSTANCE.
	 */
	protected static final IFacade facade = IFacade.INSTANCE;
	
	/**
	 * Splits on commas and parses each part in base 10 after trimming; "1,,3" gives [1, 0, 3]
	 * because an empty part leaves 0, and "1,2," gives [1, 2] since split drops trailing empty
	 * parts.
	 */
	protected int[] toIntArray(String idstr) {
		String[] array = idstr.split(",");
		int[] ids = new int[array.length];
		for (int i = 0; i < ids.length; i++) {
			if(array[i].length()>0)
			ids[i] = Integer.parseInt(array[i].trim(), 10);
		}
		return ids;
	}
	/**
	 * Joins the ids with commas and no spaces, so (1, 2, 3) gives "1,2,3" and no ids gives "".
	 */
	protected String toString(int... ids) {
		StringBuilder sb = new StringBuilder(ids.length*3); boolean first = true;
		for(int id : ids) { 
			if(!first) sb.append(","); 
			sb.append(id); 
			if(first) first = false; 
		}
		return sb.toString();
	}
	/**
	 * Labels use ""+value, so a null value shows as "null"; item order follows the map's iteration
	 * order.
	 */
	protected List<SelectItem> transfer(Map<?, ?> map) {
		List<SelectItem> items = new ArrayList<SelectItem>(map.size());
		for(Map.Entry<?, ?> entry : map.entrySet()) {
			items.add(new SelectItem(entry.getKey(), ""+entry.getValue()));
		}
		return items;
	}
	protected List<SelectItem> transfer(List<String> list) {
		List<SelectItem> items = new ArrayList<SelectItem>(list.size());
		for(String s : list) {
			items.add(new SelectItem(s, s));
		}
		return items;
	}
	
	/**
	 * Returns the remote address from the current servlet request: the client's address, or the
	 * last proxy's if one sits in front.
	 */
	public String currentUserLogIP(){
		HttpServletRequest request = getHttpServletRequest();
		return request.getRemoteAddr();
	}
}
