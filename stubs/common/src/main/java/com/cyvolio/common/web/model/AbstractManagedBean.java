// Stand-in for the maker's base of JSF managed beans (com.cyvolio.common): request parameters and
// attributes, form beans, paging, and the page message. The maker's sign-in and permission system
// is not rebuilt: authenticate* let every request through, and the current user is the servlet
// container's remote user, if any.
//
// Names a page uses: the form bean of class X is the managed bean or request attribute "x" (the
// class name in lower case), its n-th one "x" + n; the flipper n reads the request parameters
// "pageNo" and "sortColumn" (n > 1: "pageNo" + n, "sortColumn" + n) and is the request attribute
// "fliper" (+ n), the rows of its listing are "datas" (+ n); findParamSeqid(s) read the parameters
// "seqid" and "seqids"; the message for the page is the request attribute "jsmessage".
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

public abstract class AbstractManagedBean {

	private final Map<PagedFliper, String> fliperSuffixes = new IdentityHashMap<PagedFliper, String>();

	public HttpServletRequest getHttpServletRequest() {
		return (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
	}

	public String findParameter(String name) {
		return getHttpServletRequest().getParameter(name);
	}

	/** The parameter "seqid", 0 if it is empty. */
	public long findParamSeqid() {
		String seqid = findParameter("seqid");
		return isEmpty(seqid) ? 0 : Long.parseLong(seqid.trim());
	}

	/** The non-empty values of the parameter "seqids" (the checked boxes). */
	public long[] findParamSeqids() {
		String[] values = getHttpServletRequest().getParameterValues("seqids");
		if (values == null) {
			return new long[0];
		}
		long[] seqids = new long[values.length];
		int n = 0;
		for (String v : values) {
			if (isNotEmpty(v)) {
				seqids[n++] = Long.parseLong(v.trim());
			}
		}
		long[] result = new long[n];
		System.arraycopy(seqids, 0, result, 0, n);
		return result;
	}

	public Object getRequestAttribute(String name) {
		return getHttpServletRequest().getAttribute(name);
	}

	public void setRequestAttribute(String name, Object value) {
		getHttpServletRequest().setAttribute(name, value);
	}

	public <T> T findBean(Class<T> clazz) {
		return findBean(clazz, beanName(clazz));
	}

	public <T> T findBean(Class<T> clazz, int n) {
		return findBean(clazz, beanName(clazz) + (n > 1 ? String.valueOf(n) : ""));
	}

	/** The managed bean or request attribute name, made and kept in the request if it is neither. */
	@SuppressWarnings({ "unchecked", "deprecation" })
	public <T> T findBean(Class<T> clazz, String name) {
		FacesContext context = FacesContext.getCurrentInstance();
		Object bean = context.getApplication().getVariableResolver().resolveVariable(context, name);
		if (!clazz.isInstance(bean)) {
			try {
				bean = clazz.newInstance();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			setRequestAttribute(name, bean);
		}
		return (T) bean;
	}

	/** Puts bean in the request under its class's bean name, e.g. an empty form after a save. */
	public void mergeBean(Object bean) {
		setRequestAttribute(beanName(bean.getClass()), bean);
	}

	public void mergeBean(Object value, String name) {
		setRequestAttribute(name, value);
	}

	public PagedFliper getFliper() {
		return getFliper(1);
	}

	public PagedFliper getFliper(int n) {
		String suffix = n > 1 ? String.valueOf(n) : "";
		PagedFliper fliper = (PagedFliper) getRequestAttribute("fliper" + suffix);
		if (fliper == null) {
			fliper = new PagedFliper();
			String pageNo = findParameter("pageNo" + suffix);
			if (isNotEmpty(pageNo) && pageNo.matches("\\d{1,9}")) {
				fliper.setPageNo(Integer.parseInt(pageNo));
			}
			String sort = findParameter("sortColumn" + suffix);
			if (isNotEmpty(sort) && sort.matches("\\w+( (asc|desc))?")) {
				fliper.setSortColumn(sort);
			}
			setRequestAttribute("fliper" + suffix, fliper);
			fliperSuffixes.put(fliper, suffix);
		}
		return fliper;
	}

	/** Gives the page the rows of sheet as "datas" of the first flipper, which learns the row count. */
	public void mergePagedDataModel(Sheet<?> sheet, PagedFliper... flipers) {
		flipers[0].setRowcount(sheet.getRowcount());
		String suffix = fliperSuffixes.get(flipers[0]);
		setRequestAttribute("datas" + (suffix == null ? "" : suffix), sheet.getDatas());
	}

	/** The message shown on the page. */
	public void alertJS(String message) {
		setRequestAttribute("jsmessage", message);
	}

	public String currentUserLogo() {
		String user = getHttpServletRequest().getRemoteUser();
		return user == null ? "" : user;
	}

	public void authenticateAdd() {
	}

	public void authenticateDel() {
	}

	public void authenticateEdit() {
	}

	public void authenticateRun() {
	}

	public String now() {
		return DatetimeUtil.now();
	}

	public boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	public boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	private static String beanName(Class<?> clazz) {
		return clazz.getSimpleName().toLowerCase();
	}
}
