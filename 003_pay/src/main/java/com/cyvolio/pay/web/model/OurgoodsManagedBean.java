/*
 * Backs the goods admin page: status and product dropdowns, the paged goods query, and delete,
 * edit and add. Dropdown getters build their data once and store it as a request attribute for
 * reuse. Edit and add stamp the current user and time on the bound bean and call upLoadFile when a
 * file is attached, so picurl is set before the facade saves. They then merge a fresh empty bean.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.FileUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.pay.util.ApplicationConfigUtil;
import com.cyvolio.pay.util.XLPayRuntimeException;
import com.cyvolio.pay.vo.LibClassD;
import com.cyvolio.pay.vo.LibClassM;
import com.cyvolio.pay.vo.Ourgoods;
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

@FunRef("Ourgoods")
public class OurgoodsManagedBean extends BaseManagedBean {

	private static Logger logger = Logger
			.getLogger(OurgoodsManagedBean.class);

	/**
	 * Builds value/label items from the OurGoodsStatus code list on the first call; a later call
	 * that finds the stored array under the same key skips the lookup.
	 */
	public SelectItem[] getOurGoodsStatus() {
		SelectItem[] items = (SelectItem[]) getRequestAttribute("ourgoodsstatus");
		List<LibClassD> list;
		if (items == null) {
			list = LibClassM.getLibClassDValues("OurGoodsStatus");
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new SelectItem(list.get(i).getItemno(), list.get(i)
						.getItemname());
			}

			setRequestAttribute("ourgoodsstatus", items);
			return items;
		} else
			return items;
	}

	/**
	 * Same code list, keyed item number to name; a repeated item number keeps the last name.
	 */
	public Hashtable<String, String> getOurGoodsStatusMap() {
		Hashtable<String, String> ht = (Hashtable<String, String>) getRequestAttribute("ourgoodsstatusMap");
		List<LibClassD> list;
		if (ht == null) {
			ht = new Hashtable<String, String>();
			list = LibClassM.getLibClassDValues("OurGoodsStatus");

			for (LibClassD data : list) {
				ht.put(data.getItemno(), data.getItemname());
			}

			setRequestAttribute("ourgoodsstatusMap", ht);
			return ht;
		} else
			return ht;
	}

	/**
	 * 下拉框集合
	 */
	public SelectItem[] getOurproductList() {
		SelectItem[] items = (SelectItem[]) getRequestAttribute("ourproductlist");
		List<Ourproducts> list;
		if (items == null) {
			list = facade.queryOurproducts(
					new Ourproducts(), null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new SelectItem(list.get(i).getOurproductno(), list
						.get(i).getOurproductname());
			}
			setRequestAttribute("ourproductlist", items);
			return items;
		} else
			return items;
	}

	/**
	 * 查询我们的商品列表
	 */
	public String getQueryOurgoodslist() {
		PagedFliper fliper = getFliper();
		// Sorts by goods number ascending only when the page set no sort column.
		fliper.setSortColumnIfEmpty("ourgoodsno asc");
		mergePagedDataModel(facade.queryOurgoods(findBean(Ourgoods.class, 2),
						fliper), fliper);
		return "";
	}

	/**
	 * 删除我们的商品
	 */
	public String delete() {
		authenticateDel();
		long seqid = findParamSeqid();
		// A seqid of zero or less deletes nothing.
		if (seqid > 0)
			facade.deleteOurgoodsById(seqid);
		return "";
	}

	/**
	 * 批量删除我们的商品
	 */
	public String deleteSome() {
		authenticateDel();
		for (long seqid : findParamSeqids())
			facade.deleteOurgoodsById(seqid);
		return "";
	}

	/**
	 * 编辑我们的商品
	 */
	public String edit() {
		authenticateEdit();
		Ourgoods data = findBean(Ourgoods.class);
		
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		
		if (data.getUfile() != null) {
			// Runs before the update so a new picurl goes into the saved record; if the upload
			// fails, picurl is blanked and the update still runs.
			upLoadFile(data);
		}

		try {
			facade.updateOurgoods(data);
		} catch (XLPayRuntimeException e) {
			// The facade's message is merged under the key jsmessage instead of being rethrown;
			// other exceptions propagate.
			mergeBean(e.getMessage(), "jsmessage");
		}
		mergeBean(new Ourgoods());
		return "";
	}

	/**
	 * 添加我们的商品
	 */
	public String add() {
		authenticateAdd();
		Ourgoods data = findBean(Ourgoods.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		data.setInputby(currentUserLogo());
		data.setInputtime(now());
		if (data.getUfile() != null) {
			upLoadFile(data);
		}
		try {
			// The goods number is fetched from the facade just before insert, so any number sent
			// by the form is overwritten.
			data.setOurgoodsno(facade.newOurGoodsNo());
			facade.insertOurgoods(data);
		} catch (XLPayRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		} catch (Exception e) {
			e.printStackTrace();
			alertJS("发生错误："+e);
		}
		mergeBean(new Ourgoods());
		return "";
	}

	/**
	 * Saves the uploaded picture into the goods picture folder, records its name as picurl, then
	 * copies it to an ourgoods subfolder under a second picture path. Any failure, including a
	 * rejected extension, is caught here: picurl becomes empty and an alert is shown, so callers
	 * never see the exception.
	 */
	public void upLoadFile(Ourgoods data) {
		// 上传文件
		UploadedFile theFile = data.getUfile();

		try {
			String extension = fileExtension(theFile.getName());
			// matches needs the whole extension to fit, case ignored: PNG, jpg and jpeg pass, tiff
			// and png2 do not.
			if (!extension.matches("(?i)png|jpe?g|gif|bmp|ico|webp")) {
				throw new XLPayRuntimeException("只能上传图片文件");
			}
			// Example: at millisecond 123 with extension png the name is 123png.png.
			String fname = System.currentTimeMillis() + extension + "." + extension;

			InputStream in = theFile.getInputStream(); /* 获取文件 */

			OutputStream out = new FileOutputStream(ApplicationConfigUtil
					.getGoodsPicPath()
					+ fname); /* 文件另存在。。。 */

			long fSize = theFile.getSize();
			byte[] buffer = new byte[(int) fSize];

			new DataInputStream(in).readFully(buffer, 0, (int) fSize); /* 读取文件 */
			out.write(buffer, 0, (int) fSize);

			data.setPicurl(fname);
			/*
			 * 关闭流
			 */
			out.close();
			in.close();

			FileUtil.copyFile(ApplicationConfigUtil.getGoodsPicPath()
							+ fname, ApplicationConfigUtil.getPlaPicPay2Path() + "ourgoods"
							+ File.separator + fname);

		} catch (Exception ioe) {
			data.setPicurl("");
			ioe.printStackTrace();
			alertJS("图片上传失败：" + ioe.getMessage());
		}
	}

	/**
	 * Takes the text after the last slash or backslash, then after its last dot: C:\pics\a.b.PNG
	 * gives PNG; a name with no dot comes back whole.
	 */
	private static String fileExtension(String name) {
		String base = name.substring(Math.max(name.lastIndexOf('/'),
				name.lastIndexOf('\\')) + 1);
		return base.substring(base.lastIndexOf('.') + 1);
	}
}
