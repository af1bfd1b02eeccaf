/*
 * Merges sixteen business interfaces into one type, so callers reach all of their methods through
 * the single shared INSTANCE.
 */
package com.cyvolio.pay.facade;

import com.cyvolio.pay.bo.IActawardinfosBo;
import com.cyvolio.pay.bo.IActawardsBo;
import com.cyvolio.pay.bo.IActcontactBo;
import com.cyvolio.pay.bo.IActinfosBo;
import com.cyvolio.pay.bo.IDayendBo;
import com.cyvolio.pay.bo.IDayendcontrolBo;
import com.cyvolio.pay.bo.IDirectbuyBo;
import com.cyvolio.pay.bo.IDirectbuyokBo;
import com.cyvolio.pay.bo.IGamepayBo;
import com.cyvolio.pay.bo.IGamepayokBo;
import com.cyvolio.pay.bo.ILibClassDBo;
import com.cyvolio.pay.bo.ILibClassMBo;
import com.cyvolio.pay.bo.ILibConfigBo;
import com.cyvolio.pay.bo.IOurgoodsBo;
import com.cyvolio.pay.bo.IOurgoodsexchangeBo;
import com.cyvolio.pay.bo.IOurproductsBo;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 外观模式接口
 */
public interface IFacade extends ILibConfigBo,ILibClassMBo,ILibClassDBo
,IOurproductsBo,IOurgoodsBo,IOurgoodsexchangeBo,IDirectbuyBo,IDirectbuyokBo,IDayendBo,IDayendcontrolBo
,IActawardsBo,IActawardinfosBo,IActinfosBo,IActcontactBo,IGamepayBo,IGamepayokBo{
	
	/**
	 * Interface fields are implicitly static and final, so this runs once, on first use of
	 * INSTANCE. It builds a Spring context from the classpath XML and casts its facadeProxy bean.
	 * A missing file, a missing bean or a bean of another type fails at that first use.
	 */
	public static final IFacade INSTANCE = 
			(IFacade) new ClassPathXmlApplicationContext(
			"com/cyvolio/pay/xml/applicationContext.xml").getBean("facadeProxy");

}
