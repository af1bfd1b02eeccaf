/*
 * Checks the configuration records through the pay facade: listing with sorting and paging,
 * adding, editing and removing, and refusing a duplicate number or name on insert and on update.
 * Rows are found by config number or by seqid. Refusals arrive as XLRuntimeException, and the
 * refused helper compares their message.
 */
package com.cyvolio.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.vo.LibConfig;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The system configuration page's job through the facade, and its uniqueness rule. */
public class LibConfigTest {

	private static final IFacade facade = IFacade.INSTANCE;

	@BeforeClass
	public static void load() throws Exception {
		TestDb.jdbc();
	}

	private static LibConfig config(String no, String name, String value) {
		LibConfig c = new LibConfig();
		c.setConfigno(no);
		c.setConfigname(name);
		c.setConfigvalue(value);
		return c;
	}

	@Test
	public void listAddEditDelete() throws Exception {
		facade.insertLibConfig(config("cfgA", "config A", "1"));
		facade.insertLibConfig(config("cfgB", "config B", "2"));
		long a = facade.getLibConfigByConfigNo("cfgA").get(0).getSeqid();

		PagedFliper all = new PagedFliper();
		all.setPageSize(1000);
		all.setSortColumn("configno desc");
		List<LibConfig> rows = facade.queryLibconfigs(null, all).getDatas();
		// A 1000-row page must hold the whole table, checked against a direct count; the rows must
		// then be in descending number order, compared ignoring case.
		assertEquals(TestDb.jdbc().queryForInt("select count(*) from libconfig"), rows.size());
		for (int i = 1; i < rows.size(); i++) {
			assertEquals(true, rows.get(i - 1).getConfigno().compareToIgnoreCase(rows.get(i).getConfigno()) >= 0);
		}
		// Page 2 of size 1 holds the second row of the full listing, and its rowcount is the table
		// total, not the page size.
		PagedFliper second = new PagedFliper();
		second.setPageSize(1);
		second.setPageNo(2);
		second.setSortColumn("configno desc");
		Sheet<LibConfig> page = facade.queryLibconfigs(null, second);
		assertEquals(rows.size(), page.getRowcount());
		assertEquals(rows.get(1).getConfigno(), page.getDatas().get(0).getConfigno());

		LibConfig edit = config("cfgA", "config A2", "11");
		edit.setSeqid(a);
		facade.updateLibConfig(edit);
		LibConfig stored = facade.getLibConfigById(a);
		assertEquals("config A2", stored.getConfigname());
		assertEquals("11", stored.getConfigvalue());
		// The edit stamps a 19-character edit time.
		assertEquals(19, stored.getEdittime().length());

		facade.removeLibConfig(a);
		assertNull(facade.getLibConfigById(a));
		assertEquals(1, facade.getLibConfigByConfigNo("cfgB").size());
	}

	@Test
	public void numberAndNameAreUnique() throws Exception {
		facade.insertLibConfig(config("cfgU", "config U", "1"));
		facade.insertLibConfig(config("cfgV", "config V", "1"));
		refused(config("cfgU", "other", "1"), 0, "已经存在相同编号的记录");
		refused(config("other", "config U", "1"), 0, "已经存在同名的记录");
		long v = facade.getLibConfigByConfigNo("cfgV").get(0).getSeqid();
		// Updating cfgV to another row's number or name is refused, while keeping its own number
		// and name with a new value is accepted.
		refused(config("cfgU", "config V", "1"), v, "已经存在相同编号的记录");
		refused(config("cfgV", "config U", "1"), v, "已经存在同名的记录");
		LibConfig same = config("cfgV", "config V", "2");
		same.setSeqid(v);
		facade.updateLibConfig(same);
		assertEquals("2", facade.getLibConfigById(v).getConfigvalue());
	}

	/**
	 * seqid 0 makes the helper insert; any other value updates that row, and either way the call
	 * must throw with the given message.
	 */
	private static void refused(LibConfig c, long seqid, String message) {
		try {
			if (seqid == 0) {
				facade.insertLibConfig(c);
			} else {
				c.setSeqid(seqid);
				facade.updateLibConfig(c);
			}
			fail(message);
		} catch (XLRuntimeException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
