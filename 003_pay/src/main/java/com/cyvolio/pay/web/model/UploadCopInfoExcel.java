/*
 * Copies an uploaded spreadsheet to the working directory and turns its first sheet into a
 * data.xml list of partner records in a configured directory. It then runs a configured shell
 * script. doUploadExcel drives the steps in order, reading the file set through setExcelfile and
 * calling createXml. Any failure is reported to the page through alertJS.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.pay.util.Utility;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.pay.util.ApplicationConfigUtil;
import com.cyvolio.pay.util.XLPayRuntimeException;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.InputStream;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import org.apache.log4j.Logger;
import org.apache.myfaces.custom.fileupload.UploadedFile;

@FunRef("uploadcopinfo")
public class UploadCopInfoExcel extends BaseManagedBean {
    private static Logger logger = Logger.getLogger(UploadCopInfoExcel.class);
	private UploadedFile excelfile;
	
	/**
	 * Copying, XML creation, the shell call and the success alert run in sequence, so an exception
	 * at any step, including the wrapped one from createXml, skips the later steps.
	 */
	public void doUploadExcel()
	{
		try {			
			String filename =  excelfile.getName();
			InputStream in = new BufferedInputStream(excelfile.getInputStream());
			// keep only the last path element of the client-supplied name
			File file = new File(new File(filename).getName());
			// The copy is relative to the process working directory and overwrites an earlier
			// upload with the same name.
			FileOutputStream fos = new FileOutputStream(file);			
			int i;
			while ((i = in.read()) != -1) {
				fos.write(i);
			}
			in.close();
			fos.close();			
			logger.info("excelfilename:"+filename);
			createXml(file);
			logger.info("create xml file success");	
			Utility.callshell(ApplicationConfigUtil.getSynccopinfoxmlshellPath());
			alertJS("上传代理商信息成功");		
		} catch (Exception e) {
			alertJS(e.getMessage());
		}
	}
	
	 
	public  void createXml(File file) {
		String path = ApplicationConfigUtil.getCopinfoxmlPath();
		logger.info("filepath:"+path);
		File f=new File(path);
		// mkdir creates only the last directory level, so opening data.xml fails if a parent is
		// missing.
		if(!f.exists()){
			f.mkdir();
		}
		Workbook wb = null;
		// FileOutputStream truncates data.xml, so each upload replaces the whole list rather than
		// appending to it.
		try (BufferedWriter outXml = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(path,"data.xml")), "gb2312"))) {
			outXml.write("<?xml version= \"1.0\" encoding=\"gb2312\"?>");
			outXml.newLine();
			outXml.write("<copartners>");
			wb = Workbook.getWorkbook(file);
			Sheet sheet = wb.getSheet(0);
			int columns = sheet.getColumns();
			int rows = sheet.getRows();	
			String [] cells;
					
			for (int i = 0; i < rows; i++) {
				// All eight slots start as "" so short rows yield empty elements. A three-column
				// row gives empty address, person and phone. Only slots 0 to 6 are written.
				cells = new String[8];
				for (int k = 0; k < 8; k++) {
					cells[k] = "";
				}
				int index = 0;
				// Columns past the eighth are ignored, so a ten-column sheet reads columns 0 to 7.
				for (int j = 0; j < Math.min(columns, cells.length); j++) {
					Cell cell = sheet.getCell(j, i);
					cells[index++] = cell.getContents().trim();
				}
				// Rows with no partner code, such as blank rows, produce no record.
				if (cells[0] == null || cells[0].equals("")) // 合作方编号为空过滤掉
				{
					continue;
				}
				outXml.newLine();
				outXml.write("    <provices>");
				outXml.newLine();
				outXml.write("        <code>"+escapeXml(cells[0])+"</code>");
				outXml.newLine();
				outXml.write("        <province>"+escapeXml(cells[1])+"</province>");
				outXml.newLine();
				outXml.write("        <city>"+escapeXml(cells[2])+"</city>");
				outXml.newLine();
				outXml.write("        <company>"+escapeXml(cells[3])+"</company>");
				outXml.newLine();
				outXml.write("        <address>"+escapeXml(cells[4])+"</address>");
				outXml.newLine();
				outXml.write("        <person>"+escapeXml(cells[5])+"</person>");
				outXml.newLine();
				outXml.write("        <phone>"+escapeXml(cells[6])+"</phone>");
				outXml.newLine();
				outXml.write("    </provices>");
				outXml.flush();

			}
			outXml.newLine();
			outXml.write("</copartners>");
			outXml.flush();

		} catch (Exception e) {
			e.printStackTrace();
			// The cause text is appended so doUploadExcel can show it in the alert.
			throw new XLPayRuntimeException("上传代理商信息失败：" + e, e);
		} finally {
			// The workbook is closed whether or not conversion succeeded.
			if (wb != null) {
				wb.close();
			}
		}

	}

	// escapes cell text so it cannot break the generated XML
	private static String escapeXml(String s) {
		if (s == null) {
			return s;
		}
		// Ampersands are replaced first so the entities added next are not escaped again: "a<b"
		// becomes "a&lt;b", not "a&amp;lt;b".
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}


	public UploadedFile getExcelfile() {
		return excelfile;
	}


	public void setExcelfile(UploadedFile excelfile) {
		this.excelfile = excelfile;
	}
}
