// Stand-in for the maker's base BO class (com.cyvolio.common): only the member 003 calls.
package com.cyvolio.common.bo;

import com.cyvolio.common.util.DatetimeUtil;

public abstract class BaseBo {

	/** The current time as "yyyy-MM-dd HH:mm:ss". */
	protected String now() {
		return DatetimeUtil.now();
	}
}
