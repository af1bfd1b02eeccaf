/*
 * Drives two pages through their managed beans, with alertJS overridden to record the page's
 * message in a static field. The upload tests write real .xls workbooks with jxl and pass them in
 * through a proxy UploadedFile. They then parse the data.xml the page writes under
 * /tmp/pay003-copinfo with dom4j. The reload test starts a local HTTP server on a fixed port. It
 * changes the server's answer between calls and checks the success or failure message each time,
 * and once more after the server has stopped.
 */
package com.cyvolio.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvolio.pay.web.model.LoadParaManagedBean;
import com.cyvolio.pay.web.model.UploadCopInfoExcel;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.myfaces.custom.fileupload.UploadedFile;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.junit.Test;

/** The partner upload page's and the parameter reload page's jobs through their managed beans. */
public class CopinfoLoadParaTest {

	/**
	 * Written by each alertJS override and read after the call. It is reset to null before calls
	 * where a stale value could pass the check.
	 */
	private static String message;

	@Test
	@SuppressWarnings("unchecked")
	public void uploadWritesEveryPartnerOfTheFirstSheet() throws Exception {
		final File xls = File.createTempFile("t11", ".xls");
		WritableWorkbook wb = Workbook.createWorkbook(xls);
		WritableSheet sheet = wb.createSheet("partners", 0);
		// The middle row has a blank code and must be left out; the other two rows become partners
		// P001 and P002.
		String[][] rows = { { "P001", "浙江", "杭州", "甲公司 <A&B>", "路1号", "张三", "0571" },
				{ " ", "no code", "", "", "", "", "" }, { "P002", "广东", "深圳", "乙公司", "路2号", "李四", "0755" } };
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) {
				sheet.addCell(new Label(c, r, rows[r][c]));
			}
		}
		// A second sheet whose P999 must not appear, since only the first sheet is read.
		wb.createSheet("other", 1).addCell(new Label(0, 0, "P999"));
		wb.write();
		wb.close();

		UploadCopInfoExcel page = new UploadCopInfoExcel() {
			public void alertJS(String m) {
				message = m;
			}
		};
		page.setExcelfile((UploadedFile) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { UploadedFile.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws Exception {
						// getName gives the upload name; any other call gets a new stream over the
						// workbook file.
						return m.getName().equals("getName") ? "t11partners.xls" : new FileInputStream(xls);
					}
				}));
		page.doUploadExcel();
		// Removes a file of the upload's name from the working directory, in case the upload left
		// one there.
		new File("t11partners.xls").delete();
		xls.delete();
		assertEquals("上传代理商信息成功", message);

		Document doc = new SAXReader().read(new File("/tmp/pay003-copinfo/data.xml"));
		List<Element> partners = doc.getRootElement().elements("provices");
		// Two partners: the blank-code row is skipped and the second sheet is not read.
		assertEquals(2, partners.size());
		assertEquals("P001", partners.get(0).elementText("code"));
		// The company with <, > and & comes back as the same text, so the XML parses with these
		// characters intact.
		assertEquals("甲公司 <A&B>", partners.get(0).elementText("company"));
		assertEquals("0571", partners.get(0).elementText("phone"));
		assertEquals("P002", partners.get(1).elementText("code"));
		assertEquals("李四", partners.get(1).elementText("person"));
	}

	/** Columns past the partner ones are left out, and data.xml is closed after the upload. */
	@Test
	public void uploadTakesAWiderSheetAndClosesTheXml() throws Exception {
		File xls = File.createTempFile("t11", ".xls");
		WritableWorkbook wb = Workbook.createWorkbook(xls);
		WritableSheet sheet = wb.createSheet("partners", 0);
		String[] row = { "P003", "江苏", "南京", "丙公司", "路3号", "王五", "025", "", "note" };
		for (int c = 0; c < row.length; c++) {
			sheet.addCell(new Label(c, 0, row[c]));
		}
		wb.write();
		wb.close();
		assertEquals("上传代理商信息成功", upload(xls));
		xls.delete();
		// /proc/self/fd lists this process's open files on Linux; none of them may point to
		// data.xml.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertFalse(fd.getCanonicalPath().endsWith("data.xml"));
		}
		Element partner = (Element) new SAXReader().read(new File("/tmp/pay003-copinfo/data.xml")).getRootElement().elements("provices").get(0);
		// The phone column is read, and the extra columns after it do not shift the fields.
		assertEquals("025", partner.elementText("phone"));
	}

	/** A file that is no workbook fails the upload, and the page says so. */
	@Test
	public void uploadOfANonWorkbookFails() throws Exception {
		File csv = File.createTempFile("t11", ".csv");
		FileOutputStream out = new FileOutputStream(csv);
		out.write("P004,浙江,杭州\n".getBytes("GBK"));
		out.close();
		String shown = upload(csv);
		csv.delete();
		assertTrue(shown, shown.startsWith("上传代理商信息失败"));
	}

	/** Uploads file under its own name through the page; the page's message. */
	private static String upload(final File file) {
		UploadCopInfoExcel page = new UploadCopInfoExcel() {
			public void alertJS(String m) {
				message = m;
			}
		};
		page.setExcelfile((UploadedFile) Proxy.newProxyInstance(CopinfoLoadParaTest.class.getClassLoader(),
				new Class<?>[] { UploadedFile.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws Exception {
						return m.getName().equals("getName") ? file.getName() : new FileInputStream(file);
					}
				}));
		// Cleared so the returned value can only be this upload's message.
		message = null;
		page.doUploadExcel();
		new File(file.getName()).delete();
		return message;
	}

	@Test
	public void reloadSucceedsOnlyWhenTheServerAnswersY() throws Exception {
		// An array so the handler can read the answer the test changes between calls.
		final String[] answer = { "Y" };
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18305), 0);
		server.createContext("/loadpara", new HttpHandler() {
			public void handle(HttpExchange ex) throws java.io.IOException {
				byte[] body = answer[0].getBytes("UTF-8");
				// The answer "500" sends status 500 with that body; any other answer is sent with
				// status 200.
				ex.sendResponseHeaders(answer[0].equals("500") ? 500 : 200, body.length);
				OutputStream out = ex.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		LoadParaManagedBean page = new LoadParaManagedBean() {
			public void alertJS(String m) {
				message = m;
			}
		};
		try {
			page.doloadpara();
			assertEquals("系统参数重载成功", message);
			answer[0] = "N";
			// A 200 response whose body is "N" must still count as a failed reload.
			page.doloadpara();
			assertEquals("系统参数重载失败", message);
			answer[0] = "500";
			message = null;
			page.doloadpara();
			assertEquals("系统参数重载失败", message);
		} finally {
			server.stop(0);
		}
		// With the server stopped, the connection fails, and the page must report failure again.
		message = null;
		page.doloadpara();
		assertEquals("系统参数重载失败", message);
	}
}
