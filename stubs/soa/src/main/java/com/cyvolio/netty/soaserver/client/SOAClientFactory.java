// Stand-in for the maker's SOA client: hands out an implementation of a service interface whose calls
// are answered by the app's server; the only app here is the pay centre (PayCenter).
package com.cyvolio.netty.soaserver.client;

import java.lang.reflect.Proxy;
import java.util.Properties;

public class SOAClientFactory {

	private final String appName;
	private final Properties settings;

	public SOAClientFactory(String appName, Properties settings) {
		this.appName = appName;
		this.settings = settings;
	}

	public Object getObject(Class<?> service) {
		return Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] { service },
				new PayCenter(appName, settings));
	}
}
