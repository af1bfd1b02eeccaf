/*
 * Extends the common BaseBo with one static IFacade reference that all business objects in this
 * package share.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.pay.facade.IFacade;

abstract public class BaseBo extends com.cyvolio.common.bo.BaseBo {
    protected static final IFacade facade = IFacade.INSTANCE;
    
}
