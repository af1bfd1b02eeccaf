// Stand-in for the maker's paging and sorting state (com.cyvolio.common): page number, page size
// and the "order by" column of one listing, and the MariaDB limit clause for them.
package com.cyvolio.common.util;

public class PagedFliper {

	/** The page size of new flipers; the configuration page sets it from the PageSize entry. */
	public static int DEFAULTPAGESIZE = 20;

	private int pageNo = 1;
	private int pageSize = DEFAULTPAGESIZE;
	private int rowcount;
	private String sortColumn;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getRowcount() {
		return rowcount;
	}

	public void setRowcount(int rowcount) {
		this.rowcount = rowcount;
	}

	public int getPageCount() {
		return Math.max(1, (rowcount + pageSize - 1) / pageSize);
	}

	public String getSortColumn() {
		return sortColumn;
	}

	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}

	public boolean isNotEmptySortColumn() {
		return StringTools.isNotEmpty(sortColumn);
	}

	public void setSortColumnIfEmpty(String sortColumn) {
		if (!isNotEmptySortColumn()) {
			this.sortColumn = sortColumn;
		}
	}

	/** The limit clause of the current page among rowcount rows; a page past the end gives the last. */
	public String limitsql(int rowcount) {
		this.rowcount = rowcount;
		pageNo = Math.max(1, Math.min(pageNo, getPageCount()));
		return " limit " + (pageNo - 1) * pageSize + "," + pageSize;
	}
}
