/*
 * Defines the query entry point and, through its constants, a ready instance. First use of
 * INSTANCE loads the Spring context from applicationContext.xml on the classpath and fetches the
 * facadeImpl bean from it.
 */
package com.cyvolio.pay.center.icbc.retrieve.facade;

import com.cyvolio.pay.center.icbc.vo.IcbcRetrieveVo;

import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public interface IFacade {
    public static final ApplicationContext ctx = new ClassPathXmlApplicationContext("classpath:com/cyvolio/pay/center/icbc/xml/applicationContext.xml");
    
    public static final IFacade INSTANCE = (IFacade) ctx.getBean("facadeImpl");
    /**
	 * 查询交易状态
	 * @param retrieveVo
	 * @return 
	 */
	public Map<String,String> retrieveIcbcDudect(IcbcRetrieveVo retrieveVo);
}
