/*
 * Exercises dictionary classes and their items through the pay facade. Classes are found by number
 * through a full listing, and items by class number. The tests check the XLRuntimeException
 * refusals for a duplicate class number or name, a duplicate item number within a class, and
 * removal of a class that still has items. The last test shows that the business info map read
 * from PayFunctionConstant follows item inserts and removals.
 */
package com.cyvolio.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.util.PayFunctionConstant;
import com.cyvolio.pay.vo.LibClassD;
import com.cyvolio.pay.vo.LibClassM;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The dictionary classes and items pages' jobs through the facade, and their rules. */
public class LibClassTest {

	private static final IFacade facade = IFacade.INSTANCE;

	@BeforeClass
	public static void load() throws Exception {
		// Only prepares the database; each test creates its own classes.
		TestDb.jdbc();
	}

	private static LibClassM cls(String no, String name) {
		LibClassM m = new LibClassM();
		m.setClassno(no);
		m.setClassname(name);
		return m;
	}

	private static LibClassD item(String classno, String no, String name, int order) {
		LibClassD d = new LibClassD();
		d.setClassno(classno);
		d.setItemno(no);
		d.setItemname(name);
		d.setItemorder(order);
		return d;
	}

	/**
	 * Scans one page of up to 1000 classes for the number and returns 0 when none matches, which
	 * is how the tests check removal.
	 */
	private static long classId(String no) {
		PagedFliper f = new PagedFliper();
		f.setPageSize(1000);
		for (LibClassM m : facade.queryLibclassms(null, f).getDatas()) {
			if (m.getClassno().equals(no)) {
				return m.getSeqid();
			}
		}
		return 0;
	}

	@Test
	public void classesListAddEditDelete() {
		facade.insertLibClassM(cls("clsA", "class A"));
		facade.insertLibClassM(cls("clsB", "class B"));
		long a = classId("clsA");
		LibClassM edit = cls("clsA", "class A2");
		edit.setSeqid(a);
		facade.updateLibClassM(edit);
		assertEquals("class A2", facade.getLibClassMById(a).getClassname());
		facade.removeLibClassM(a);
		assertNull(facade.getLibClassMById(a));
		assertEquals(0, classId("clsA"));
	}

	@Test
	public void classNumberAndNameAreUniqueAndAClassWithItemsStays() {
		facade.insertLibClassM(cls("clsU", "class U"));
		refused("已经存在相同编号的类别", new Runnable() { public void run() { facade.insertLibClassM(cls("clsU", "other")); } });
		refused("已经存在同名的类别", new Runnable() { public void run() { facade.insertLibClassM(cls("other", "class U")); } });
		facade.insertLibClassM(cls("clsV", "class V"));
		final LibClassM v = cls("clsV", "class U");
		v.setSeqid(classId("clsV"));
		// An update may not take a name that another class holds.
		refused("已经存在同名的类别", new Runnable() { public void run() { facade.updateLibClassM(v); } });

		facade.insertLibClassD(item("clsU", "01", "one", 1));
		final long u = classId("clsU");
		// A class with items cannot be removed; once its single item is removed, the class can go.
		refused("类别明细不为空", new Runnable() { public void run() { facade.removeLibClassM(u); } });
		facade.removeLibClassD(facade.getLibClassDByClassNo("clsU").get(0).getSeqid());
		facade.removeLibClassM(u);
		assertEquals(0, classId("clsU"));
	}

	@Test
	public void itemsListAddEditDelete() {
		facade.insertLibClassD(item("clsI", "02", "two", 2));
		facade.insertLibClassD(item("clsI", "01", "one", 1));
		// Although inserted in reverse order, the items come back with 01 first, and classitemid
		// is the class number followed by the item number.
		List<LibClassD> items = facade.getLibClassDByClassNo("clsI");
		assertEquals("01", items.get(0).getItemno());
		assertEquals("clsI02", items.get(1).getClassitemid());
		// With the true flag, the list starts with an item whose number is blank.
		assertEquals("", facade.getLibClassDByClassNo("clsI", true).get(0).getItemno());
		PagedFliper f = new PagedFliper();
		f.setSortColumn("itemno desc");
		LibClassD query = new LibClassD();
		query.setClassno("clsI");
		assertEquals("02", facade.queryLibClassds(query, f).getDatas().get(0).getItemno());

		LibClassD edit = item("clsI", "03", "three", 3);
		edit.setSeqid(items.get(1).getSeqid());
		// Changing the item number also changes classitemid, to clsI03.
		facade.updateLibClassD(edit);
		query.setItemno("03");
		LibClassD stored = facade.findLibclassd(query);
		assertEquals("three", stored.getItemname());
		assertEquals("clsI03", stored.getClassitemid());
		facade.removeLibClassD(stored.getSeqid());
		assertEquals(1, facade.getLibClassDByClassNo("clsI").size());
		// a quote in a filter value is matched as text
		query.setItemno("0'");
		assertEquals(0, facade.queryLibClassds(query, f).getRowcount());
		assertNull(facade.findLibclassd(query));
	}

	@Test
	public void itemNumbersAreUniqueInTheirClassAndTheParametersFollow() {
		facade.insertLibClassD(item("clsJ", "01", "one", 1));
		refused("已经存在相同编号的项目", new Runnable() { public void run() { facade.insertLibClassD(item("clsJ", "01", "uno", 2)); } });
		facade.insertLibClassD(item("clsK", "01", "one", 1));

		// An item added to the BizInfoSets class shows up at once in getBizInfoMap under its item
		// number, and removing it drops the entry.
		facade.insertLibClassD(item(PayFunctionConstant.LIBCLASS_BIZINFO_SETS, "000099", "biz99", 9));
		assertEquals("biz99", PayFunctionConstant.getBizInfoMap().get("000099").getItemname());
		facade.removeLibClassD(PayFunctionConstant.getBizInfoMap().get("000099").getSeqid());
		assertNull(PayFunctionConstant.getBizInfoMap().get("000099"));
	}

	private static void refused(String message, Runnable call) {
		try {
			call.run();
			fail(message);
		} catch (XLRuntimeException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
