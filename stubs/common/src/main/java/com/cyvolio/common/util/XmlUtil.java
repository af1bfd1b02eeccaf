// Stand-in for the maker's settings reader (com.cyvolio.common): answers the text of an element,
// named by an XPath, of the application config XML "applicationConfig.xml" on the class path.
package com.cyvolio.common.util;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

public class XmlUtil {

	private static XmlUtil instance;

	private final Document config;

	private XmlUtil() {
		try {
			config = new SAXReader().read(XmlUtil.class.getResource("/applicationConfig.xml"));
		} catch (DocumentException e) {
			throw new IllegalStateException("applicationConfig.xml", e);
		}
	}

	public static synchronized XmlUtil getInstance() {
		if (instance == null) {
			instance = new XmlUtil();
		}
		return instance;
	}

	/** The trimmed text of the element at xpath, or null if there is none. */
	public String getApplicationConfigElementValue(String xpath) {
		Node node = config.selectSingleNode(xpath);
		return node == null ? null : node.getText().trim();
	}
}
