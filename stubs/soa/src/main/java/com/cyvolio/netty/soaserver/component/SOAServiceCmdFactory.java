// Stand-in for the maker's SOA framework: reads the client settings (a classpath resource) of one app.
package com.cyvolio.netty.soaserver.component;

import com.cyvolio.netty.soaserver.client.SOAClientFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SOAServiceCmdFactory {

	private final SOAClientFactory soaClientFactory;

	public SOAServiceCmdFactory(String appName, String configUrl) {
		Properties settings = new Properties();
		InputStream in = getClass().getClassLoader().getResourceAsStream(configUrl);
		if (in == null) {
			throw new IllegalStateException("SOA settings not found: " + configUrl);
		}
		try {
			settings.load(in);
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		soaClientFactory = new SOAClientFactory(appName, settings);
	}

	public SOAClientFactory getSoaClientFactory() {
		return soaClientFactory;
	}
}
