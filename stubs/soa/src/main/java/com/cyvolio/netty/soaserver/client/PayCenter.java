// Stand-in for the pay centre (SOA app xlniuxpaycenter): answers findPaydetailok with every paid-order
// record of the CSV data file named by "paycenter.data" in the settings (a file path or classpath resource;
// header row = property names of the record type), and findPaydetailokByOrderId with the record of that orderid.
package com.cyvolio.netty.soaserver.client;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

class PayCenter implements InvocationHandler {

	private final String appName;
	private final Properties settings;

	PayCenter(String appName, Properties settings) {
		this.appName = appName;
		this.settings = settings;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		if (method.getDeclaringClass() == Object.class) {
			return method.invoke(this, args);
		}
		if ("findPaydetailok".equals(method.getName())) {
			ParameterizedType list = (ParameterizedType) method.getGenericReturnType();
			return records((Class<?>) list.getActualTypeArguments()[0], null);
		}
		if ("findPaydetailokByOrderId".equals(method.getName())) {
			List<Object> found = records(method.getReturnType(), (String) args[0]);
			return found.isEmpty() ? null : found.get(0);
		}
		throw new UnsupportedOperationException(appName + " has no call " + method.getName());
	}

	private List<Object> records(Class<?> type, String orderid) throws Exception {
		String data = settings.getProperty("paycenter.data");
		InputStream in = new File(data).isFile() ? new FileInputStream(data)
				: getClass().getClassLoader().getResourceAsStream(data);
		if (in == null) {
			throw new IllegalStateException("pay centre data not found: " + data);
		}
		Map<String, PropertyDescriptor> props = new HashMap<String, PropertyDescriptor>();
		for (PropertyDescriptor p : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
			props.put(p.getName(), p);
		}
		List<Object> result = new ArrayList<Object>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		try {
			String[] header = reader.readLine().split(",", -1);
			for (String line; (line = reader.readLine()) != null;) {
				if (line.trim().length() == 0) {
					continue;
				}
				String[] values = line.split(",", -1);
				Object record = type.newInstance();
				for (int i = 0; i < header.length && i < values.length; i++) {
					Method setter = props.get(header[i].trim()).getWriteMethod();
					String value = values[i].trim();
					if (value.length() > 0)
						setter.invoke(record, setter.getParameterTypes()[0] == String.class ? value : Long.valueOf(value));
				}
				if (orderid == null || orderid.equals(props.get("orderid").getReadMethod().invoke(record))) {
					result.add(record);
				}
			}
		} finally {
			reader.close();
		}
		return result;
	}
}
