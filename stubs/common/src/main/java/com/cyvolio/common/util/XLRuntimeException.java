// Stand-in for the maker's unchecked exception (com.cyvolio.common).
package com.cyvolio.common.util;

public class XLRuntimeException extends RuntimeException {

	public XLRuntimeException(String message) {
		super(message);
	}
}
