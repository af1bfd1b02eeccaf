/*
 * Backs the product admin page: product type and status dropdowns and maps, the paged product
 * query, and delete, edit and add. Lookup getters build from the code lists once and keep the
 * result as a request attribute. Edit and add stamp the user and time and call upLoadFile when a
 * picture is attached, so picurl is set before the facade write. They then merge an empty bean;
 * add also takes a new product number from the facade.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.FileUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.pay.util.ApplicationConfigUtil;
import com.cyvolio.pay.util.XLPayRuntimeException;
import com.cyvolio.pay.vo.LibClassD;
import com.cyvolio.pay.vo.LibClassM;
import com.cyvolio.pay.vo.Ourproducts;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;
import org.apache.myfaces.custom.fileupload.UploadedFile;

@FunRef("Ourproducts")
public class OurproductsManagedBean extends BaseManagedBean {

	private static Logger logger = Logger
			.getLogger(OurproductsManagedBean.class);

	/**
	 * 产品类型
	 */
	public SelectItem[] getOurProductTypes() {
		// Items from the OurProductType code list; the debug line logs how many entries came back.
		SelectItem[] items = (SelectItem[]) getRequestAttribute("ourproducttype");
		List<LibClassD> list;
		if (items == null) {
			list = LibClassM.getLibClassDValues("OurProductType");
			logger.debug("size=" + list.size());
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new SelectItem(list.get(i).getItemno(), list.get(i)
						.getItemname());
			}

			setRequestAttribute("ourproducttype", items);
			return items;
		} else
			return items;
	}

	/**
	 * Type number to name map; when two entries share a number, the later name wins.
	 */
	public Hashtable<String, String> getOurProductTypesMap() {
		Hashtable<String, String> ht = (Hashtable<String, String>) getRequestAttribute("ourproducttypeMap");
		List<LibClassD> list;
		if (ht == null) {
			list = LibClassM.getLibClassDValues("OurProductType");
			ht = new Hashtable<String, String>();
			for (LibClassD data : list) {
				ht.put(data.getItemno(), data.getItemname());
			}

			setRequestAttribute("ourproducttypeMap", ht);
			return ht;
		} else
			return ht;
	}

	/**
	 * 产品状态
	 */
	public SelectItem[] getOurProductStatus() {
		// Items from OurProductStatus, cached under ourproductstatus like the type items.
		SelectItem[] items = (SelectItem[]) getRequestAttribute("ourproductstatus");
		List<LibClassD> list;
		if (items == null) {
			list = LibClassM.getLibClassDValues("OurProductStatus");
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new SelectItem(list.get(i).getItemno(), list.get(i)
						.getItemname());
			}

			setRequestAttribute("ourproductstatus", items);
			return items;
		} else
			return items;
	}

	public Hashtable<String, String> getOurProductStatusMap() {
		Hashtable<String, String> ht = (Hashtable<String, String>) getRequestAttribute("ourproductstatusMap");
		List<LibClassD> list;
		if (ht == null) {
			ht = new Hashtable<String, String>();
			list = LibClassM.getLibClassDValues("OurProductStatus");

			for (LibClassD data : list) {
				ht.put(data.getItemno(), data.getItemname());
			}

			setRequestAttribute("ourproductstatusMap", ht);
			return ht;
		} else
			return ht;
	}

	/**
	 * 查询我们的产品列表
	 */
	public String getQueryOurproductslist() {
		PagedFliper fliper = getFliper();
		// Default order is product number ascending, used only when the page supplied no sort.
		fliper.setSortColumnIfEmpty("ourproductno asc");
		mergePagedDataModel(facade.queryOurproducts(findBean(
				Ourproducts.class, 2), fliper), fliper);
		return "";
	}

	/**
	 * 删除我们的产品
	 */
	public String delete() {
		authenticateDel();
		long seqid = findParamSeqid();
		// Zero or negative ids delete nothing.
		if (seqid > 0)
			facade.deleteOurproductsById(seqid);
		return "";
	}

	/**
	 * 批量删除我们的产品
	 */
	public String deleteSome() {
		authenticateDel();
		for (long seqid : findParamSeqids()) {
			facade.deleteOurproductsById(seqid);
		}
		return "";
	}

	/**
	 * 编辑我们的产品
	 */
	public String edit() {
		authenticateEdit();
		Ourproducts data = findBean(Ourproducts.class);
		
		data.setEditby(currentUserLogo());
		data.setEdittime(now());

		if (data.getUfile() != null) {
			// An upload failure only blanks picurl and alerts; the update below still runs.
			upLoadFile(data);
		}

		try {
			facade.updateOurproducts(data);
		} catch (XLPayRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		mergeBean(new Ourproducts());
		return "";
	}

	/**
	 * 添加我们的产品
	 */
	public String add() {
		authenticateAdd();
		Ourproducts data = findBean(Ourproducts.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		data.setInputby(currentUserLogo());
		data.setInputtime(now());

		if (data.getUfile() != null) {
			upLoadFile(data);
		}
		try {
			// The number is assigned just before insert and replaces anything bound from the form;
			// XLPayRuntimeException text goes to jsmessage, and other errors are printed and
			// alerted.
			data.setOurproductno(facade.newOurProductNo());
			facade.insertOurproducts(data);
		} catch (XLPayRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		} catch (Exception e) {
			e.printStackTrace();
			alertJS("发生错误："+e);
		}
		mergeBean(new Ourproducts());
		return "";
	}

	/**
	 * Writes the upload to the products picture path, sets picurl to its name, then copies it into
	 * an ourproducts folder under the second path. A rejected extension throws inside the try, so
	 * it ends in the catch like any IO failure: picurl empty, an alert, no exception to the
	 * caller.
	 */
	public void upLoadFile(Ourproducts data) {

		// 上传文件
		UploadedFile theFile = data.getUfile();

		try {
			String extension = fileExtension(theFile.getName());
			if (!extension.matches("(?i)png|jpe?g|gif|bmp|ico|webp")) {
				throw new XLPayRuntimeException("只能上传图片文件");
			}
			// Name is millis, extension, dot, extension: 123 and jpg give 123jpg.jpg, and the
			// uploaded extension keeps its case.
			String fname = System.currentTimeMillis() + extension + "." + extension;

			InputStream in = theFile.getInputStream(); /* 获取文件 */
			OutputStream out = new FileOutputStream(ApplicationConfigUtil
					.getProductsPicPath()
					+ fname); /* 文件另存在。。。 */

			long fSize = theFile.getSize();
			// The whole file is read into one buffer sized from getSize, cast to int.
			byte[] buffer = new byte[(int) fSize];

			new DataInputStream(in).readFully(buffer, 0, (int) fSize); /* 读取文件 */
			out.write(buffer, 0, (int) fSize);

			data.setPicurl(fname);
			/*
			 * 关闭流
			 */
			out.close();
			in.close();
			
			FileUtil.copyFile(ApplicationConfigUtil.getProductsPicPath()
							+ fname, ApplicationConfigUtil.getPlaPicPay2Path() + "ourproducts"
							+ File.separator + fname);
			
		} catch (Exception ioe) {
			data.setPicurl("");
			ioe.printStackTrace();
			alertJS("图片上传失败：" + ioe.getMessage());
		}
	}

	/**
	 * Returns the text after the last dot of the part after the last / or \; a/b.c.gif gives gif,
	 * and a name with no dot comes back whole.
	 */
	private static String fileExtension(String name) {
		String base = name.substring(Math.max(name.lastIndexOf('/'),
				name.lastIndexOf('\\')) + 1);
		return base.substring(base.lastIndexOf('.') + 1);
	}
}
