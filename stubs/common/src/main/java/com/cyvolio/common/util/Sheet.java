// Stand-in for the maker's page of query results (com.cyvolio.common): the total row count and
// the rows of one page.
package com.cyvolio.common.util;

import java.util.Collections;
import java.util.List;

public class Sheet<T> {

	@SuppressWarnings("rawtypes")
	public static final Sheet EMPTY = new Sheet(0, Collections.EMPTY_LIST);

	private final int rowcount;
	private final List<T> datas;

	public Sheet(int rowcount, List<T> datas) {
		this.rowcount = rowcount;
		this.datas = datas;
	}

	public int getRowcount() {
		return rowcount;
	}

	public List<T> getDatas() {
		return datas;
	}
}
