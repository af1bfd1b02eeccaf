/*
 * Maintains the items (LibClassD) of the class selected on the class page; that classno is read
 * from the LibClassM bean named "pay_libclassm2". Each add, edit or delete first writes through
 * the facade and then brings two in-memory copies in line. The first copy is the static values map
 * inside LibClassM, reached by reflection. The second is the PayFunctionConstant maps, which are
 * reloaded only for classes BizNoSets and GoodskeySets.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.util.PayFunctionConstant;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.pay.vo.LibClassD;
import com.cyvolio.pay.vo.LibClassM;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class LibClassdManagedBean extends BaseManagedBean
{
    private static Logger logger=Logger.getLogger(LibClassdManagedBean.class);
    
    public String getQueryLibclassdlist()
    {
        LibClassD lcd=new LibClassD();
        // Limits items to the selected class. The item list pages with fliper 2, and fliper 1 is
        // passed to mergePagedDataModel alongside it.
        lcd.setClassno(getLcm().getClassno());
        PagedFliper fliper1 = getFliper();
        PagedFliper fliper2 = getFliper(2);
        fliper2.setSortColumnIfEmpty("itemno desc");
        Sheet<LibClassD> sheet = facade.queryLibClassds(lcd, fliper2);
        mergePagedDataModel(sheet, fliper2, fliper1 );
        return "";
    }
    
    public LibClassM getLcm()
    {
        return findBean( LibClassM.class,"pay_libclassm2");
    }
    
    public String delete()
    {
        authenticateDel();
        long seqid = findParamSeqid();
        if( seqid > 0 )
        {
        	// The row is loaded before removal because it is needed afterwards. Its classno
        	// locates the cached list and decides whether a constant map must be reloaded.
        	LibClassD data=facade.getLibClassDById(seqid);
        	
            facade.removeLibClassD( seqid );
            
            this.updateField(data, true);
            updatePara(data);
        }
        return "";
    }

    public String deleteSome()
    {
        authenticateDel();
        for(long seqid:this.findParamSeqids()){
        	LibClassD data=facade.getLibClassDById(seqid);
        	
        	facade.removeLibClassD(seqid);
        	
        	this.updateField(data, true);
        	updatePara(data);
        }
        return "";
    }
    
    // 同步LibClassM中缓存的values
    @SuppressWarnings("unchecked")
	private void updateField(LibClassD data,boolean deleteable){
    	try{
	    	// Calling f.get(null) reads a static field. On delete, the item is dropped from its
	    	// class list by List.remove, which matches by equals. On add or edit, the whole class
	    	// list is reread from the facade. Any failure is printed and swallowed, so the
	    	// database change stands even when the cache is not updated.
	    	Field f = LibClassM.class.getDeclaredField("values");
	    	f.setAccessible(true);
	    	Map<String,List<LibClassD>> values = (Map<String,List<LibClassD>>)f.get(null);
	    	if(deleteable){
	    		List<LibClassD> list=values.get(data.getClassno());
	    		if(list!=null) list.remove(data);
	    	}
	    	else{
	    		values.put(data.getClassno(), facade.getLibClassDByClassNo(data.getClassno()));
	    	}
    	}catch(Throwable t){
    		t.printStackTrace();
    	}
    }

    public String edit()
    {
        authenticateEdit();
        String classno=getLcm().getClassno();                
        LibClassD data = findBean( LibClassD.class ,"pay_libclassd");
        data.setClassno(classno);
        // The class item id is classno followed by itemno; for example, classno "Pay" and itemno
        // "01" give "Pay01".
        data.setClassitemid(data.getClassno()+data.getItemno());
        data.setEditby( currentUserLogo() );
        data.setEdittime( now() );
        
        try
        {
            facade.updateLibClassD( data );            
            
            updateField(data,false);
            updatePara(data);
        }
        catch( XLRuntimeException e )
        {
            mergeBean( e.getMessage(), "jsmessage" );
        }
        return "";
    }
    public String add(){
        authenticateAdd();
        String classno=getLcm().getClassno();                
        LibClassD data = findBean( LibClassD.class ,"pay_libclassd");
        data.setClassno(classno);
        data.setClassitemid(data.getClassno()+data.getItemno());
        data.setEditby( currentUserLogo() );
        data.setEdittime( now() );
        
        try
        {
            facade.insertLibClassD( data );
            
            updateField(data,false);
            updatePara(data);
        }
        catch( XLRuntimeException e )
        {
            mergeBean( e.getMessage(), "jsmessage" );
        }
        return "";
    }
    
    private void updatePara(LibClassD data){
    	// Only these two class numbers trigger a reload. Changes to other classes reach just the
    	// LibClassM cache.
    	if(data.getClassno().equals("BizNoSets")){
    		PayFunctionConstant.loadBizInfoMap();
    	}else if(data.getClassno().equals("GoodskeySets")){
    		PayFunctionConstant.loadGoodskeyMap();
    	}
    }
}
