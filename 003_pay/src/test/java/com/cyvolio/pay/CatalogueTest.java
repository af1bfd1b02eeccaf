/*
 * Exercises the catalogue through the facade: adding, listing, editing and deleting products,
 * goods and exchange options. It also covers the number generators, refused deletes, the picture
 * upload through the managed beans and the static pages the facade writes. load clears old rows
 * under product numbers starting 9808, creates the output folders and inserts the fixtures that
 * later tests read. clean runs both before and after the class. Generated files are read back as
 * GBK text and compared with expected HTML fragments.
 */
package com.cyvolio.pay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.util.ApplicationConfigUtil;
import com.cyvolio.pay.util.XLPayRuntimeException;
import com.cyvolio.pay.vo.Ourgoods;
import com.cyvolio.pay.vo.Ourgoodsexchange;
import com.cyvolio.pay.vo.Ourproducts;
import com.cyvolio.pay.web.model.OurgoodsManagedBean;
import com.cyvolio.pay.web.model.OurproductsManagedBean;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.util.List;

import org.apache.commons.fileupload.disk.DiskFileItem;
import org.apache.myfaces.custom.fileupload.UploadedFile;
import org.apache.myfaces.custom.fileupload.UploadedFileDefaultMemoryImpl;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The catalogue pages' jobs (products, goods, exchange options) through the facade, their number
 * generators and delete refusals, the picture upload and the generated static pages. Its rows
 * are the products 9808xx, goods 81-89 and their options.
 */
public class CatalogueTest {

	private static final IFacade facade = IFacade.INSTANCE;
	/**
	 * Set by load and used by clean and the direct SQL checks. clean therefore works only after
	 * load has assigned it.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void load() throws Exception {
		jdbc = TestDb.jdbc();
		// Clears rows left by an earlier run so the fixture inserts and later count checks start
		// from known data.
		clean();
		// The page generators and uploads write into these folders, so they must exist first.
		new File(ApplicationConfigUtil.getStaticPagePay2Path(), "UUPage").mkdirs();
		new File(ApplicationConfigUtil.getProductsPicPath()).mkdirs();
		new File(ApplicationConfigUtil.getGoodsPicPath()).mkdirs();
		// Fixtures: 980801 and 980802 carry the remark "forpaygenerate" and get their own product
		// pages. 980803 carries a full link, which the products page uses as its href.
		facade.insertOurproducts(product("980801", "00", "N", "I8 game", "i8game", "forpaygenerate"));
		facade.insertOurproducts(product("980802", "10", "N", "I8 service", "i8serv", "forpaygenerate"));
		facade.insertOurproducts(product("980803", "00", "N", "I8 site", "i8site", "http://127.0.0.1:8088/i8site"));
		facade.insertOurgoods(goods("980801", "81", "I8 coins", "coin", "N", "i8 coins"));
		facade.insertOurgoods(goods("980802", "82", "I8 days", "day", "N", ""));
		// Option 81 is 100 units plus 10 extra for a value of 10, and option 82 is 30 plus 0 for
		// 15; the generated pages print exactly these numbers.
		facade.insertOurgoodsexchange(option("980801", "81", "81", "N", 100, 10, 10));
		facade.insertOurgoodsexchange(option("980802", "82", "82", "N", 30, 0, 15));
	}

	@AfterClass
	public static void clean() {
		// Each of the six tables is cleared by product number prefix, so goods, options and
		// transactions go with their products.
		for (String table : new String[] { "ourproducts", "ourgoods", "ourgoodsexchange", "directbuy", "directbuyok", "dayend" }) {
			jdbc.update("delete from " + table + " where ourproductno like ?", "9808%");
		}
	}

	private static Ourproducts product(String no, String type, String status, String name, String ext, String remark) {
		Ourproducts p = new Ourproducts();
		p.setOurproductno(no);
		p.setOurproducttype(type);
		p.setOurproductname(name);
		p.setOurproductext(ext);
		p.setOurproductstatus(status);
		// The picture name comes from ext, so "i8game" gives "i8game.png", which the products page
		// shows as pic/ourproducts/i8game.png.
		p.setPicurl(ext + ".png");
		p.setRemark(remark);
		return p;
	}

	private static Ourgoods goods(String product, String no, String name, String unit, String status, String remark) {
		Ourgoods g = new Ourgoods();
		g.setOurproductno(product);
		g.setOurgoodsno(no);
		g.setOurgoodsname(name);
		g.setGoodsunit(unit);
		g.setOurgoodsstatus(status);
		g.setPicurl(no + ".png");
		g.setRemark(remark);
		return g;
	}

	private static Ourgoodsexchange option(String product, String goods, String no, String status, int num, int largess, int value) {
		Ourgoodsexchange e = new Ourgoodsexchange();
		e.setOurproductno(product);
		e.setOurgoodsno(goods);
		e.setGoodsexchangeno(no);
		e.setGoodsexchangestatus(status);
		e.setGoodsnum(num);
		e.setGoodslargess(largess);
		e.setGoodsvalue(value);
		e.setLinkurl("order.vm");
		return e;
	}

	/**
	 * Page numbers count from 1: size 1 with number 2 gives the second row of the sorted result.
	 */
	private static PagedFliper page(int size, int no, String sort) {
		PagedFliper f = new PagedFliper();
		f.setPageSize(size);
		f.setPageNo(no);
		f.setSortColumn(sort);
		return f;
	}

	@Test
	public void productsListAddEditDelete() {
		facade.insertOurproducts(product("980811", "10", "U", "I8 listed", "a", ""));
		facade.insertOurproducts(product("980812", "10", "U", "I8 listed", "b", ""));
		Ourproducts q = new Ourproducts();
		q.setOurproductname("I8 listed");
		// Sorted by number descending, the two rows are 980812 then 980811, so page 2 holds
		// 980811. The row count is every match (2), not the page size.
		Sheet<Ourproducts> second = facade.queryOurproducts(q, page(1, 2, "ourproductno desc"));
		assertEquals(2, second.getRowcount());
		Ourproducts a = second.getDatas().get(0);
		assertEquals("980811", a.getOurproductno());

		a.setOurproductname("I8 edited");
		facade.updateOurproducts(a);
		assertEquals("I8 edited", facade.getOurproductsById(a.getSeqid()).getOurproductname());
		// After the rename, only 980812 still has the name "I8 listed".
		assertEquals(1, facade.queryOurproducts(q, null).getRowcount());

		facade.deleteOurproductsById(a.getSeqid());
		assertNull(facade.getOurproductsById(a.getSeqid()));
	}

	@Test
	public void goodsListAddEditDelete() {
		facade.insertOurgoods(goods("980801", "83", "I8 listed", "coin", "U", ""));
		facade.insertOurgoods(goods("980801", "84", "I8 listed", "coin", "U", ""));
		Ourgoods q = new Ourgoods();
		q.setOurproductno("980801");
		q.setOurgoodsstatus("U");
		// 84 sorts before 83 descending, so the first one-row page is goods 84. Its product name
		// comes from product 980801, "I8 game".
		Sheet<Ourgoods> first = facade.queryOurgoods(q, page(1, 1, "ourgoodsno desc"));
		assertEquals(2, first.getRowcount());
		Ourgoods g = first.getDatas().get(0);
		assertEquals("84", g.getOurgoodsno());
		assertEquals("I8 game", g.getOurproductname());

		g.setServerhost("127.0.0.1");
		g.setServerport("18408");
		facade.updateOurgoods(g);
		assertEquals("18408", facade.getOurgoodsById(g.getSeqid()).getServerport());

		facade.deleteOurgoodsById(g.getSeqid());
		assertNull(facade.getOurgoodsById(g.getSeqid()));
		// With 84 deleted, only 83 of status U remains for 980801.
		assertEquals(1, facade.queryOurgoods(q, null).getRowcount());
	}

	@Test
	public void optionsListAddEditDeleteAndUniqueNumber() {
		facade.insertOurgoodsexchange(option("980801", "81", "84", "U", 1, 0, 1));
		facade.insertOurgoodsexchange(option("980801", "81", "85", "U", 2, 0, 2));
		try {
			// The same product, goods and option number as the previous insert, so it must be
			// refused with the message checked below.
			facade.insertOurgoodsexchange(option("980801", "81", "85", "N", 3, 0, 3));
			fail("same product, goods and exchange number");
		} catch (XLPayRuntimeException e) {
			assertEquals("已经存在相同的商品兑换编号", e.getMessage());
		}
		Ourgoodsexchange q = new Ourgoodsexchange();
		q.setOurproductno("980801");
		q.setGoodsexchangestatus("U");
		// The two U options of 980801 are 84 and 85; descending, 85 (goodsnum 2) comes first.
		Sheet<Ourgoodsexchange> rows = facade.queryOurgoodsexchange(q, page(20, 1, "goodsexchangeno desc"));
		assertEquals(2, rows.getRowcount());
		Ourgoodsexchange e = rows.getDatas().get(0);
		assertEquals(2, e.getGoodsnum());

		e.setGoodsvalue(20);
		facade.updateOurgoodsexchange(e);
		assertEquals(20, facade.getOurgoodsexchangeById(e.getSeqid()).getGoodsvalue());

		facade.deleteOurgoodsexchangeById(e.getSeqid());
		assertEquals(1, facade.queryOurgoodsexchange(q, null).getRowcount());
	}

	/** A quote in a filter value is matched as text. */
	@Test
	public void searchesTakeQuotesAsText() {
		facade.insertOurproducts(product("980813", "10", "U", "I8 o'clock", "", ""));
		Ourproducts p = new Ourproducts();
		p.setOurproductname("I8 o'clock");
		assertEquals(1, facade.queryOurproducts(p, null).getRowcount());
		p.setOurproductno("98'");
		// No product number matches "98'", so find returns null instead of failing.
		assertNull(facade.findOurproducts(p));
		Ourgoods g = new Ourgoods();
		g.setOurgoodsno("8'");
		assertNull(facade.findOurgoods(g));
		assertEquals(0, facade.queryOurgoods(g, null).getRowcount());
		Ourgoodsexchange x = new Ourgoodsexchange();
		x.setGoodsexchangeno("8'");
		assertNull(facade.findOurgoodsexchange(x));
		assertEquals(0, facade.queryOurgoodsexchange(x, null).getRowcount());
	}

	@Test
	public void deletesRefusedWhileInUse() {
		Ourproducts p = new Ourproducts();
		p.setOurproductno("980801");
		// Product 980801 still has goods 81, and goods 81 still has options, so both deletes must
		// be refused with their messages.
		refused(facade.findOurproducts(p).getSeqid(), "ourproducts", "请先删除与之关联的迅雷商品记录！");
		Ourgoods g = new Ourgoods();
		g.setOurgoodsno("81");
		refused(facade.findOurgoods(g).getSeqid(), "ourgoods", "请先删除与之关联的商品兑换记录！");

		facade.insertOurgoodsexchange(option("980801", "81", "83", "U", 1, 0, 1));
		// Finds the option by product, goods and option number; the zero and empty fields are not
		// meant to narrow the match.
		Ourgoodsexchange q = option("980801", "81", "83", "", 0, 0, 0);
		long e = facade.findOurgoodsexchange(q).getSeqid();
		// Each of the three tables is tried alone: a row is added, the delete is refused, and the
		// row is removed before the next table. After the loop the delete goes through.
		for (String table : new String[] { "directbuy", "directbuyok", "dayend" }) {
			jdbc.update("insert into " + table + " (ourproductno, ourgoodsno, goodsexchangeno) values (?,?,?)", "980801", "81", "83");
			refused(e, "ourgoodsexchange", "不能删除已有直购交易的商品兑换记录！");
			jdbc.update("delete from " + table + " where ourproductno = ?", "980801");
		}
		facade.deleteOurgoodsexchangeById(e);
		assertNull(facade.getOurgoodsexchangeById(e));
	}

	/**
	 * Picks the facade delete by table name. If no exception comes, fail throws an AssertionError,
	 * which the catch does not take. The final count confirms the row is still there.
	 */
	private static void refused(long seqid, String table, String message) {
		try {
			if (table.equals("ourproducts")) {
				facade.deleteOurproductsById(seqid);
			} else if (table.equals("ourgoods")) {
				facade.deleteOurgoodsById(seqid);
			} else {
				facade.deleteOurgoodsexchangeById(seqid);
			}
			fail(message);
		} catch (XLPayRuntimeException e) {
			assertEquals(message, e.getMessage());
		}
		assertEquals(1, jdbc.queryForInt("select count(*) from " + table + " where seqid = ?", seqid));
	}

	/** Each generator gives the first free number, zero-padded: 6 digits for products, 2 else. */
	@Test
	public void numberGeneratorsFillTheFirstGap() throws Exception {
		// Products get 6 digits and goods and options 2. Each test only uses numbers that the
		// generator returns.
		String p = facade.newOurProductNo(), g = facade.newOurGoodsNo(), x = facade.newGoodsExchangeNo();
		assertEquals(6, p.length());
		assertEquals(2, g.length());
		assertEquals(2, x.length());
		// Once each new number is taken, every generator must offer a higher one.
		facade.insertOurproducts(product(p, "00", "U", "I8 number", "", ""));
		facade.insertOurgoods(goods("980802", g, "I8 number", "", "U", ""));
		facade.insertOurgoodsexchange(option("980802", "82", x, "U", 0, 0, 0));
		try {
			assertTrue(Integer.parseInt(facade.newOurProductNo()) > Integer.parseInt(p));
			assertTrue(Integer.parseInt(facade.newOurGoodsNo()) > Integer.parseInt(g));
			assertTrue(Integer.parseInt(facade.newGoodsExchangeNo()) > Integer.parseInt(x));
		} finally {
			// Only the product is deleted here; the goods and option stay under 980802 until clean
			// removes them.
			jdbc.update("delete from ourproducts where ourproductno = ?", p);
		}
		// With the product gone, its number is free again, so the generator returns p once more.
		assertEquals(p, facade.newOurProductNo());
	}

	@Test
	public void uploadedPictureLandsInBothFolders() throws Exception {
		// A 10240-byte threshold with no folder; the ten bytes written stay below the threshold.
		DiskFileItem item = new DiskFileItem("f:ufile", "image/png", false, "logo.png", 10240, null);
		OutputStream out = item.getOutputStream();
		out.write("i8 picture".getBytes("UTF-8"));
		out.close();
		Ourproducts data = new Ourproducts();
		data.setUfile(new UploadedFileDefaultMemoryImpl(item));
		new OurproductsManagedBean().upLoadFile(data);
		String name = data.getPicurl();
		// The stored name ends in "png.png"; the bytes must match in the products folder and in
		// the "ourproducts" folder under the second picture path.
		assertTrue(name, name.endsWith("png.png"));
		assertArrayEquals("i8 picture".getBytes("UTF-8"), read(new File(ApplicationConfigUtil.getProductsPicPath() + name)));
		assertArrayEquals("i8 picture".getBytes("UTF-8"), read(new File(ApplicationConfigUtil.getPlaPicPay2Path() + "ourproducts", name)));
	}

	/** A picture whose stream comes in two pieces is saved whole, on both pages. */
	@Test
	public void pictureInPiecesIsSavedWhole() throws Exception {
		Ourgoods goods = new Ourgoods();
		goods.setUfile(upload("coin.gif", "i8 first ", "i8 second"));
		new OurgoodsManagedBean().upLoadFile(goods);
		Ourproducts product = new Ourproducts();
		product.setUfile(upload("game.jpg", "i8 first ", "i8 second"));
		new OurproductsManagedBean().upLoadFile(product);
		// The two pieces joined: "i8 first " followed by "i8 second".
		byte[] whole = "i8 first i8 second".getBytes("UTF-8");
		assertArrayEquals(whole, read(new File(ApplicationConfigUtil.getGoodsPicPath() + goods.getPicurl())));
		assertArrayEquals(whole, read(new File(ApplicationConfigUtil.getProductsPicPath() + product.getPicurl())));
	}

	/** A file that is no picture is not stored, and the page says so, on both pages. */
	@Test
	public void uploadOfANonPictureIsRefused() throws Exception {
		final String[] shown = new String[2];
		Ourgoods goods = new Ourgoods();
		// The item declares image/png, but the upload is still refused. Each anonymous bean
		// records its alert so the two messages can be compared.
		goods.setUfile(upload("coin.html", "<b>i8</b>", ""));
		new OurgoodsManagedBean() {
			public void alertJS(String m) {
				shown[0] = m;
			}
		}.upLoadFile(goods);
		Ourproducts product = new Ourproducts();
		product.setUfile(upload("game.html", "<b>i8</b>", ""));
		new OurproductsManagedBean() {
			public void alertJS(String m) {
				shown[1] = m;
			}
		}.upLoadFile(product);
		assertEquals("", goods.getPicurl());
		assertEquals("", product.getPicurl());
		assertEquals("图片上传失败：只能上传图片文件", shown[0]);
		assertEquals(shown[0], shown[1]);
	}

	/** An add that the database refuses (a name longer than its column) is told to the page. */
	@Test
	public void refusedProductAddIsShown() {
		// "%300s" pads "I8 long" on the left with 293 spaces to 300 characters, more than the name
		// column holds.
		final Ourproducts data = product("", "10", "U", String.format("%300s", "I8 long"), "", "");
		final String[] shown = new String[1];
		new OurproductsManagedBean() {
			// findBean returns the prepared product, currentUserLogo gives a fixed user, and
			// mergeBean does nothing, so add runs without a web context.
			public <T> T findBean(Class<T> clazz, String name) {
				return clazz.cast(data);
			}
			public String currentUserLogo() {
				return "i8";
			}
			public void mergeBean(Object bean) {
			}
			public void alertJS(String m) {
				shown[0] = m;
			}
		}.add();
		// String.valueOf turns a missing message into "null", so the assertion fails with a
		// readable text instead of a NullPointerException.
		assertTrue(shown[0], String.valueOf(shown[0]).startsWith("发生错误："));
	}

	/** An upload named name whose stream gives first and second one read each, as a network may. */
	private static UploadedFile upload(String name, final String first, final String second) throws Exception {
		// The item holds the whole content, but getInputStream is overridden: a
		// SequenceInputStream gives at most the first piece on one read, so a reader that stops
		// after one read gets only part.
		DiskFileItem item = new DiskFileItem("f:ufile", "image/png", false, name, 10240, null);
		OutputStream out = item.getOutputStream();
		out.write((first + second).getBytes("UTF-8"));
		out.close();
		return new UploadedFileDefaultMemoryImpl(item) {
			public InputStream getInputStream() throws IOException {
				return new SequenceInputStream(new ByteArrayInputStream(first.getBytes("UTF-8")), new ByteArrayInputStream(second.getBytes("UTF-8")));
			}
		};
	}

	@Test
	public void generatedPagesShowTheCatalogue() throws Exception {
		// Order pages are named by product, goods and option numbers joined: 980801, 81 and 81
		// give order_9808018181.html.
		String[] names = { "ourproducts.html", "ourproducts_i8game.html", "ourproducts_i8serv.html", "allgoodsexchange.html",
				"order_9808018181.html", "order_9808028282.html", "UUPage/shoppinglist.html" };
		for (String name : names) {
			// Removes earlier output so the checks below read only files written by this run.
			new File(ApplicationConfigUtil.getStaticPagePay2Path() + name).delete();
		}
		facade.generateProductsPages();
		facade.generateBuyOneProductsPages();
		facade.generateBuyAllProductsPages();
		facade.generateOrderPages();
		facade.generateShoppingListPage();

		String products = html(names[0]);
		assertTrue(products, products.contains("<a href=\"./ourproducts_i8game.html\"><img src=\"pic/ourproducts/i8game.png\" alt=\"\"/> I8 game</a>"));
		assertTrue(products, products.contains("<a href=\"./ourproducts_i8serv.html\"><img src=\"pic/ourproducts/i8serv.png\" alt=\"\"/> I8 service</a>"));
		assertTrue(products, products.contains("<a href=\"http://127.0.0.1:8088/i8site\" target=\"_blank\">"));
		// The option text is goodsnum, unit, goods name, (+goodslargess), then "for" goodsvalue:
		// 100 coin I8 coins (+10) for 10.
		assertTrue(html(names[1]).contains("<a href=\"order_9808018181.html\">100 coin I8 coins (+10) for 10</a>"));
		assertTrue(html(names[2]).contains("<a href=\"order_9808028282.html\">30 day (+0) for 15</a>"));
		String all = html(names[3]);
		assertTrue(all, all.contains("<p>I8 coins:\n<a href=\"order_9808018181.html\">100 coin for 10</a>"));
		assertTrue(all, all.contains("<p>I8 days:\n<a href=\"order_9808028282.html\">30 day for 15</a>"));
		// Product 980803, the one with the full link, is absent from the all-options page.
		assertFalse(all, all.contains("I8 site"));
		assertTrue(html(names[4]).contains("I8 game (980801)</h3>\n<p><img src=\"pic/ourgoods/81.png\" alt=\"\"/> I8 coins (81), option 81:\n100 coin (+10) for 10"));
		assertTrue(html(names[5]).contains("I8 days (82), option 82:\n30 day (+0) for 15"));
		String list = html(names[6]);
		// The shopping list has a row for I8 game with option 81 shown as "100 for 10", and no row
		// for I8 days.
		assertTrue(list, list.contains("<tr><td>I8 game</td><td>I8 coins</td><td>i8 coins</td>\n<td>81: 100 for 10; </td></tr>"));
		assertFalse(list, list.contains("I8 days"));
	}

	/** Each goods of the all-products page keeps its own options, also past ten products or goods. */
	@Test
	public void allProductsPageKeepsEachGoodsOptions() throws Exception {
		try {
			// Twelve products, 980820 to 980831, with display orders from -100 to -89.
			for (int i = 0; i < 12; i++) {
				Ourproducts p = product("9808" + (20 + i), "00", "N", "I8 many", "i8many" + i, "forpaygenerate");
				p.setDisplayorder(i - 100);
				facade.insertOurproducts(p);
			}
			for (int j = 0; j < 12; j++) {
				// Goods 60 to 71 go to 980821. Goods 60 and 61 also go to 980831, and every goods
				// gets option 61.
				String product = j < 2 ? "980831" : "980821";
				for (String no : j < 2 ? new String[] { product, "980821" } : new String[] { product }) {
					Ourgoods g = goods(no, "" + (60 + j), "I8 many", "coin", "N", "");
					g.setDisplayorder(j);
					facade.insertOurgoods(g);
					facade.insertOurgoodsexchange(option(no, "" + (60 + j), "61", "N", 1, 0, 1));
				}
			}
			facade.generateBuyAllProductsPages();
			// product 1's goods 11 and product 11's goods 1
			String all = html("allgoodsexchange.html");
			assertTrue(all, all.contains("order_9808217161.html") && all.contains("order_9808316161.html"));
		} finally {
			for (String table : new String[] { "ourproducts", "ourgoods", "ourgoodsexchange" }) {
				// A string range over the twelve numbers, removed even when an assertion fails.
				jdbc.update("delete from " + table + " where ourproductno between '980820' and '980831'");
			}
		}
	}

	private static String html(String name) throws Exception {
		// The generated pages are decoded as GBK.
		return new String(read(new File(ApplicationConfigUtil.getStaticPagePay2Path() + name)), "GBK");
	}

	private static byte[] read(File file) throws Exception {
		FileInputStream in = new FileInputStream(file);
		try {
			// One read may return fewer bytes than asked, so the loop keeps reading until the
			// array is full.
			byte[] b = new byte[(int) file.length()];
			for (int n = 0; n < b.length;) {
				n += in.read(b, n, b.length - n);
			}
			return b;
		} finally {
			in.close();
		}
	}

	/** The product cache is loaded again after a change; the goods cache answers from its first load. */
	@Test
	public void cachesOfProductsAndGoods() {
		// The first lookups load both caches.
		assertEquals("I8 game", facade.getOurproductsByOurproductnoFromCache("980801").getOurproductname());
		assertEquals("I8 coins", facade.getOurgoodsByOurgoodsnoFromCache("81").getOurgoodsname());
		facade.insertOurproducts(product("980809", "00", "U", "I8 later", "", ""));
		facade.insertOurgoods(goods("980803", "89", "I8 later", "", "U", ""));
		// The product added after loading is found, so the product cache is loaded again. Goods 89
		// is not, so the goods cache still answers from its first load.
		assertEquals("I8 later", facade.getOurproductsByOurproductnoFromCache("980809").getOurproductname());
		assertNull(facade.getOurgoodsByOurgoodsnoFromCache("89"));
		assertNull(facade.getOurproductsByOurproductnoFromCache("980899"));
	}
}
