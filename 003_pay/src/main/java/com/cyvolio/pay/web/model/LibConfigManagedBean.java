/*
 * Maintains LibConfig key-value settings through the facade and mirrors each change into the
 * static values map inside LibConfig, reached by reflection. The PageSize entry is guarded in two
 * ways. It cannot be deleted. Editing it also sets PagedFliper.DEFAULTPAGESIZE when the new value
 * parses as an integer.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.pay.vo.LibConfig;

import java.lang.reflect.Field;
import java.util.Map;

@FunRef("PayLibConfig")
public class LibConfigManagedBean extends BaseManagedBean {

    public String getQueryLibconfiglist()
    {

        PagedFliper fliper = getFliper();
        fliper.setSortColumnIfEmpty("configno asc");
        Sheet<LibConfig> sheet = facade.queryLibconfigs(null, fliper);
        mergePagedDataModel(sheet, fliper);
        return "";
    }

    public String delete()
    {
        authenticateDel();
        long seqid=findParamSeqid();
        
        if(seqid > 0)
        {
        	LibConfig data=facade.getLibConfigById(seqid);
        	// Matched case-insensitively, so "pagesize" is protected too. The alert is shown and
        	// nothing is removed.
        	if("PageSize".equalsIgnoreCase(data.getConfigno())){
        		this.alertJS("页码的系统配置不可以删除！");
        		return "";
        	}
        	
            facade.removeLibConfig(seqid);
            
            updateField(data,true);
        }
        return "";
    }

    public String deleteSome()
    {
        authenticateDel();
        for(long seqid:this.findParamSeqids()){
        	LibConfig data=facade.getLibConfigById(seqid);
        	// Returns at the first PageSize row. Ids before it are already removed, and ids after
        	// it are not processed.
        	if("PageSize".equalsIgnoreCase(data.getConfigno())){
        		this.alertJS("页码的系统配置不可以删除！");
        		return "";
        	}
        	facade.removeLibConfig(seqid);
        	
        	updateField(data,true);
        }
        return "";
    }
    
    // 同步LibConfig中缓存的values
    @SuppressWarnings("unchecked")
	private void updateField(LibConfig data,boolean deleteable){
    	try{
	    	Field f = LibConfig.class.getDeclaredField("values");
	    	f.setAccessible(true);
	    	// Delete removes the key. Add and edit put the submitted value, replacing any earlier
	    	// one. Failures are printed and swallowed, so the database change stands.
	    	Map<String,String> values = (Map<String,String>)f.get(null);
	    	if(deleteable){
	    		values.remove(data.getConfigno());
	    	}
	    	else{
	    		values.put(data.getConfigno(), data.getConfigvalue());
	    	}
    	}catch(Throwable t){
    		t.printStackTrace();
    	}
    }

    public String edit()
    {
        authenticateEdit();
        LibConfig data = findBean( LibConfig.class ,"pay_libconfig");
        data.setEditby( currentUserLogo() );
        data.setEdittime( now() );
        try
        {
            facade.updateLibConfig( data );
            
            // Runs before the PageSize parse, so a non-numeric value is still stored in the
            // database and the cache while the default page size stays as it was. For example,
            // "30" sets DEFAULTPAGESIZE to 30, while "abc" leaves it unchanged and shows an alert.
            updateField(data,false);
            //PageSize变更时同步默认分页大小
            if("PageSize".equalsIgnoreCase(data.getConfigno())){
            	try{
            		int pagesize=Integer.valueOf(data.getConfigvalue());
            		PagedFliper.DEFAULTPAGESIZE=pagesize;
            	}catch(Exception ex){
            		ex.printStackTrace();
            		this.alertJS("页码的系统配置应为数字，默认分页大小未变！");
            	}
            }
        }
        catch( XLRuntimeException e )
        {
            mergeBean( e.getMessage(), "jsmessage" );
        }
        return "";
    }
    
    public String add(){
        authenticateAdd();
        LibConfig data = findBean( LibConfig.class ,"pay_libconfig");
        data.setEditby( currentUserLogo() );
        data.setEdittime( now() );
        try
        {
            facade.insertLibConfig( data );
            
            updateField(data,false);
        }
        catch( XLRuntimeException e )
        {
            mergeBean( e.getMessage(), "jsmessage" );
        }
        return "";
    }
}
