/*
 * Obtains an IPayGameService from the SOA client factory that the parent class sets up from the
 * application name and the classpath properties path given here, and hands it out through a
 * getter.
 */
package com.cyvolio.pay.game.api;

import com.cyvolio.netty.soaserver.client.SOAClientFactory;
import com.cyvolio.netty.soaserver.component.SOAServiceCmdFactory;

public class ServiceFactory extends SOAServiceCmdFactory{

	/**
	 * A shared instance, but the public constructor still lets callers build more, and each one
	 * fetches its own service object.
	 */
	public static final ServiceFactory INSTANCE = new ServiceFactory();
	
	private static final String appName="xlniuxpaycenter";
	private static final String configUrl="com/cyvolio/pay/game/api/properties/serviceClient.properties";
	
	private IPayGameService payGameService;
	
	public ServiceFactory() {
		super(appName, configUrl);
		// This must run after the super call, because the parent constructor is what receives the
		// name and config path the client factory is read from.
		SOAClientFactory soaClient = this.getSoaClientFactory();
		payGameService = (IPayGameService) soaClient.getObject(IPayGameService.class);
	}

	
	public IPayGameService getPayGameService() {
		return payGameService;
	}

}
