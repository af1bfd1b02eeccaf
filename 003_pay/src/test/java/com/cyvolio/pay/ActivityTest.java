/*
 * Drives the activity and award pages by subclassing their managed beans. getHttpServletRequest
 * returns a proxy over a parameter map and an attribute map, and findBean hands back the form
 * object the test built. The bean's output, rows under "datas" and messages under "jsmessage",
 * lands in the same attribute map, where the test reads it. Other cases call the facade directly.
 * Every row uses numbers or user ids starting with T11, so each filter picks only this test's
 * rows.
 */
package com.cyvolio.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.vo.Actawardinfos;
import com.cyvolio.pay.vo.Actawards;
import com.cyvolio.pay.vo.Actcontact;
import com.cyvolio.pay.vo.Actinfos;
import com.cyvolio.pay.web.model.ActawardinfosManagedBean;
import com.cyvolio.pay.web.model.ActinfosManagedBean;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.BeforeClass;
import org.junit.Test;

/** The activities and awards pages' jobs through their managed beans, and the facade's award and contact calls. */
public class ActivityTest {

	private static final IFacade facade = IFacade.INSTANCE;

	@BeforeClass
	public static void load() throws Exception {
		// Called only for its effect of preparing the test database before any test; the returned
		// template is not kept.
		TestDb.jdbc();
	}

	/** A request of the given parameters (name, values...) whose attributes the bean sets and reads. */
	static HttpServletRequest request(final Map<String, String[]> params, final Map<String, Object> attrs) {
		// The proxy answers four methods. Every other call on it returns null, so a bean that asks
		// the request for anything else gets null.
		return (HttpServletRequest) Proxy.newProxyInstance(ActivityTest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						String n = m.getName();
						// Gives the first of a parameter's values, or null when the name is
						// absent.
						if (n.equals("getParameter")) return params.containsKey(a[0]) ? params.get(a[0])[0] : null;
						if (n.equals("getParameterValues")) return params.get(a[0]);
						if (n.equals("getAttribute")) return attrs.get(a[0]);
						// Writes into the caller's map, so after getQueryActinfos the test finds
						// the rows under "datas".
						if (n.equals("setAttribute")) attrs.put((String) a[0], a[1]);
						return null;
					}
				});
	}

	/** The activities page's bean on a request of params, its form bean being form. */
	private static ActinfosManagedBean actinfosPage(final Actinfos form, final Map<String, Object> attrs, String... params) {
		// Params come as name, value pairs. Each value is split on commas, so ("seqids", "5,7")
		// gives getParameterValues {"5","7"}, and an odd count throws
		// ArrayIndexOutOfBoundsException.
		final Map<String, String[]> p = new HashMap<String, String[]>();
		for (int i = 0; i < params.length; i += 2) {
			p.put(params[i], params[i + 1].split(","));
		}
		return new ActinfosManagedBean() {
			public HttpServletRequest getHttpServletRequest() {
				return request(p, attrs);
			}
			// Ignores clazz and casts the one form. The delete calls pass a null form and give
			// their ids as request parameters instead.
			public <T> T findBean(Class<T> clazz) {
				return clazz.cast(form);
			}
		};
	}

	private static Actinfos act(String actno, String status, String desp) {
		Actinfos a = new Actinfos();
		a.setActno(actno);
		a.setActstatus(status);
		a.setActdesp(desp);
		return a;
	}

	@SuppressWarnings("unchecked")
	private static List<Actinfos> list(Actinfos filter) {
		Map<String, Object> attrs = new HashMap<String, Object>();
		actinfosPage(filter, attrs).getQueryActinfos();
		// Uses a fresh attribute map for each query, so "datas" holds only this query's rows.
		// Empty strings in the filter's other fields leave them out of the match.
		return (List<Actinfos>) attrs.get("datas");
	}

	@Test
	public void activitiesAddEditDeleteOneAndSeveral() throws Exception {
		Map<String, Object> attrs = new HashMap<String, Object>();
		actinfosPage(act("T11A", "Y", "first"), attrs).add();
		actinfosPage(act("T11B", "N", "second"), attrs).add();
		actinfosPage(act("T11C", "N", "third"), attrs).add();
		// No "jsmessage" attribute means none of the three adds reported anything to the page.
		assertNull(attrs.get("jsmessage"));

		Actinfos a = list(act("T11A", "", "")).get(0);
		assertEquals("first", a.getActdesp());
		// The add fills the input time itself; its length here is 19 characters.
		assertEquals(19, a.getInputtime().length());
		// B and C have status N, so the list has 2 rows.
		assertEquals(2, list(act("", "N", "")).size());
		assertEquals("无效", actinfosPage(null, attrs).getActstatusMap().get("N"));
		assertEquals("Y", actinfosPage(null, attrs).getActStatuss()[0].getValue());

		Actinfos edit = act("T11A", "N", "changed");
		// Carries the stored seqid and input time into the form, and the assertion on the input
		// time then checks that the edit keeps it.
		edit.setSeqid(a.getSeqid());
		edit.setInputtime(a.getInputtime());
		actinfosPage(edit, attrs).edit();
		Actinfos stored = facade.getActinfosById(a.getSeqid());
		assertEquals("changed", stored.getActdesp());
		assertEquals("N", stored.getActstatus());
		assertEquals(a.getInputtime(), stored.getInputtime());
		// A is now N as well, so the count rises from 2 to 3.
		assertEquals(3, list(act("", "N", "")).size());

		// delete takes its id from the "seqid" parameter, not from the form.
		actinfosPage(null, attrs, "seqid", "" + a.getSeqid()).delete();
		assertNull(facade.getActinfosById(a.getSeqid()));
		long b = list(act("T11B", "", "")).get(0).getSeqid(), c = list(act("T11C", "", "")).get(0).getSeqid();
		// The ids of B and C go in as one comma-joined value, which actinfosPage splits into two
		// values of "seqids".
		actinfosPage(null, attrs, "seqids", b + "," + c).deleteSome();
		assertEquals(0, list(act("", "N", "")).size());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void awardsListWithTypeAndStatus() throws Exception {
		// Three award rows for T11W, two of them of type 2 (b with status 1, c with status 0).
		TestDb.jdbc().update("insert into actawardinfos (actno, awardtype, awardstatus, awardinfo1) values"
				+ " ('T11W','1','0','a'), ('T11W','2','1','b'), ('T11W','2','0','c')");
		Actawardinfos filter = new Actawardinfos();
		filter.setActno("T11W");
		filter.setAwardtype("2");
		final Actawardinfos form = filter;
		final Map<String, Object> attrs = new HashMap<String, Object>();
		final Map<String, String[]> params = new HashMap<String, String[]>();
		// The sort comes from the request's "sortColumn", so c sorts before b. The checks then
		// expect row 0 to be c and row 1 to be b, with status 1.
		params.put("sortColumn", new String[] { "awardinfo1 desc" });
		ActawardinfosManagedBean page = new ActawardinfosManagedBean() {
			public HttpServletRequest getHttpServletRequest() {
				return request(params, attrs);
			}
			public <T> T findBean(Class<T> clazz) {
				return clazz.cast(form);
			}
		};
		page.getQueryActawardinfos();
		List<Actawardinfos> rows = (List<Actawardinfos>) attrs.get("datas");
		assertEquals(2, rows.size());
		assertEquals("c", rows.get(0).getAwardinfo1());
		assertEquals("道具", page.getAwardtypeMap().get(rows.get(0).getAwardtype()));
		assertEquals("已领取", page.getAwardstatusMap().get(rows.get(1).getAwardstatus()));
		// Two award types are offered, and the first status choice has the label checked here.
		assertEquals(2, page.getAwardtypes().length);
		assertEquals("未领取", page.getAwardstatuss()[0].getLabel());
	}

	@Test
	public void awardsThroughTheFacade() throws Exception {
		Actawards w = new Actawards();
		w.setActno("T11X");
		w.setUserid("100003");
		w.setAwardtype("1");
		facade.insertActawards(w);
		Actawards byName = new Actawards();
		// Matches by the user's shown name, so finding the row depends on the test data giving
		// user 100003 that name.
		byName.setUsershow("carol");
		List<Actawards> rows = facade.queryActawards(byName, new PagedFliper()).getDatas();
		assertEquals(1, rows.size());
		assertEquals("T11X", rows.get(0).getActno());

		Actawards stored = rows.get(0);
		stored.setAwardstatus("1");
		facade.updateActawards(stored);
		Actawards key = new Actawards();
		key.setSeqid(stored.getSeqid());
		assertEquals("1", facade.findActawards(key).getAwardstatus());
		facade.deleteActawards(key);
		assertNull(facade.getActawardsById(stored.getSeqid()));
	}

	/** A quote in a filter value is matched as text. */
	@Test
	public void filtersTakeQuotesAsText() throws Exception {
		// The contact with a quote in its user id is stored and then found exactly once by that
		// same value. The other filters with quotes return zero rows rather than failing.
		Actcontact c = new Actcontact();
		c.setUserid("T11'Q");
		facade.insertActcontact(c);
		assertEquals(1, facade.queryActcontact(c, null).getRowcount());
		Actawards w = new Actawards();
		w.setUserid("T11'Q");
		assertEquals(0, facade.queryActawards(w, null).getRowcount());
		assertEquals(0, list(act("T11'D", "", "")).size());
		Actawardinfos i = new Actawardinfos();
		i.setActno("T11'W");
		assertEquals(0, facade.queryActawardinfos(i, null).getRowcount());
	}

	@Test
	public void contactsThroughTheFacade() throws Exception {
		Actcontact c = new Actcontact();
		c.setUserid("T11U");
		facade.insertActcontact(c);
		List<Actcontact> rows = facade.queryActcontact(c, null).getDatas();
		assertEquals(1, rows.size());
		// An empty contact filter counts 0 rows, not every contact.
		assertEquals(0, facade.queryActcontact(new Actcontact(), null).getRowcount());

		Actcontact stored = rows.get(0);
		stored.setUserid("T11V");
		facade.updateActcontact(stored);
		Actcontact key = new Actcontact();
		key.setSeqid(stored.getSeqid());
		assertEquals("T11V", facade.findActcontact(key).getUserid());
		facade.deleteActcontactById(stored.getSeqid());
		assertNull(facade.getActcontactById(stored.getSeqid()));
	}
}
