/*
 * Provides create, read, update and delete for LibClassM class headers. The list sorts by classno
 * ascending, and every change runs a permission check followed by one facade call. Add and edit
 * stamp the current user and time. An XLRuntimeException from the facade is stored in the
 * "jsmessage" bean instead of propagating.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.pay.vo.LibClassM;

@FunRef("PayLibClass")
public class LibClassmManagedBean extends BaseManagedBean {

    public String getQueryLibclassmlist()
    {
        // Runs without an authenticate call. Null criteria list every class.
        PagedFliper fliper = getFliper();
        fliper.setSortColumnIfEmpty("classno asc");
        Sheet<LibClassM> sheet = facade.queryLibclassms( null, fliper);
        mergePagedDataModel(sheet, fliper);
        return "";
    }

    public String delete()
    {

        authenticateDel();
        // Passes findParamSeqid straight to the facade without reading the row first. No cached
        // LibClassM values are touched here.
        facade.removeLibClassM( findParamSeqid() );
        return "";
    }

    public String deleteSome()
    {
        authenticateDel();
        for(long seqid:this.findParamSeqids()){
        facade.removeLibClassM(seqid);
        }
        return "";
    }

    public String edit()
    {
        authenticateEdit();
        LibClassM data = findBean( LibClassM.class ,"pay_libclassm");
        data.setEditby( currentUserLogo() );
        data.setEdittime( now() );
        try
        {
            facade.updateLibClassM( data );
        }
        catch( XLRuntimeException e )
        {
            mergeBean( e.getMessage(), "jsmessage" );
        }
        return "";
    }
    public String add(){
        authenticateAdd();
        LibClassM data = findBean( LibClassM.class ,"pay_libclassm");
        data.setEditby( currentUserLogo() );
        data.setEdittime( now() );
        try
        {
            facade.insertLibClassM( data );
        }
        catch( XLRuntimeException e )
        {
            mergeBean( e.getMessage(), "jsmessage" );
        }
        return "";
    }
}
