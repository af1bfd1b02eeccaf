/*
 * Queries the bank for a transaction's status. retrieveIcbcDudect copies the request fields into a
 * Velocity model and renders the IcbcRetrieve.html template into the XML request. sendData posts
 * that request as a GB2312 form. The reply's reqData= prefix is stripped, the rest is
 * Base64-decoded, and getIcbcResult reads the decoded XML into a status map. The VelocityEngine
 * must be injected or set before the first query. Network and decoding failures end as status N,
 * while unparseable XML ends as null.
 */
package com.cyvolio.pay.center.icbc.manager;

import com.cyvolio.pay.center.icbc.util.IcbcUtil;
import com.cyvolio.pay.center.icbc.vo.IcbcRetrieveVo;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;
import org.apache.velocity.app.VelocityEngine;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.ui.velocity.VelocityEngineUtils;
import org.xml.sax.SAXException;

public class RetrieveManagerImpl implements RetrieveManager {
	private static final Logger log = Logger.getLogger(RetrieveManagerImpl.class);
	@Autowired
    VelocityEngine velocityEngine;

    public VelocityEngine getVelocityEngine() {
		return velocityEngine;
	}

	public void setVelocityEngine(VelocityEngine velocityEngine) {
		this.velocityEngine = velocityEngine;
	}

	/**
	 * Resolved by the VelocityEngine's configured resource loader; the rendered output is used as
	 * the XML request body, despite the .html suffix.
	 */
	private static final String templatename = "IcbcRetrieve.html";

	/**
	 * Returns status N with the submission-error message when sending, reading or decoding fails,
	 * or when the decoded text does not start with "<?xml". Returns null when getIcbcResult cannot
	 * parse the XML.
	 */
	@Override
    public Map retrieveIcbcDudect(IcbcRetrieveVo retrieveVo) {
		// Each key is a variable name the template can reference; a getter that returns null is
		// stored as null, which HashMap accepts.
		Map<String,String> map=new HashMap<String,String>();
		map.put("transCode", retrieveVo.getTransCode());
		map.put("CIS", retrieveVo.getCIS());
		map.put("bankCode", retrieveVo.getBankCode());
		map.put("ID", retrieveVo.getID());
		map.put("tranDate", retrieveVo.getTranDate());
		map.put("tranTime", retrieveVo.getTranTime());
		map.put("fSeqno", retrieveVo.getfSeqno());
		map.put("qryfSeqno", retrieveVo.getQryfSeqno());
		map.put("QrySerialNo", retrieveVo.getQrySerialNo());
		map.put("reqReserved1", retrieveVo.getReqReserved1());
		map.put("reqReserved2", retrieveVo.getReqReserved2());
		map.put("iSeqno", retrieveVo.getiSeqno());
		map.put("qryiSeqno", retrieveVo.getQryiSeqno());
		map.put("qryOrderNo", retrieveVo.getQryOrderNo());
		map.put("reqReserved3", retrieveVo.getReqReserved3());
		map.put("reqReserved4", retrieveVo.getReqReserved4());
		
		
		// Rendered outside the try, so a template error propagates to the caller instead of
		// becoming status N.
		String XMLReqData = VelocityEngineUtils.mergeTemplateIntoString(velocityEngine, templatename, map);
		log.info("xml明文"  + XMLReqData);
		
		String resultXML="";
		try {
			// The body was buffered by sendData, so it can still be read here after that method
			// has shut its client down.
			HttpResponse response = this.sendData(IcbcUtil.safeServerIp,retrieveVo, XMLReqData);
			String result = EntityUtils.toString(response.getEntity(), "GB2312");
			if(!result.startsWith("reqData")){
				Map<String,String> resultMap=new HashMap<String,String>();
				resultMap.put("status", "N");
				resultMap.put("retMsg", "指令提交有误");
			}
			// The body is expected as reqData=<Base64>; the 8 characters of "reqData=" and
			// anything before them are dropped, e.g. "reqData=PD94" leaves "PD94".
			resultXML = result.substring(result.indexOf("reqData=") + 8);
			resultXML=IcbcUtil.decstrFromBase64(resultXML);
			log.info("INFO:"+resultXML);
		} catch (Exception e) {
			log.info("消息发送失败", e);
		}
		Map<String,String> resultMap;
		 // Only text that begins with an XML declaration is parsed; anything else, including the
		 // empty string left by a failure, gives status N.
		 if(resultXML.startsWith("<?xml")){
			   resultMap=getIcbcResult(resultXML);
		   }else{
			   resultMap=new HashMap<String,String>();
			   resultMap.put("status","N");
				resultMap.put("retMsg","指令提交有误");
		   }
		
		return resultMap;
	}

	private String getSignData(String XMLReqData) {
		HttpClient client = new DefaultHttpClient();
		StringEntity entity = null;
		HttpEntity httpEntity = null;
		HttpPost post = null;
		String certdata = "";
		try {
			entity = new StringEntity(XMLReqData);
			post = new HttpPost(IcbcUtil.signServerIp);
			post.getParams().setBooleanParameter("http.protocol.expect-continue", false);
			post.setHeader("Content-Type", "INFOSEC_SIGN/1.0");
			post.setEntity(entity);
			HttpResponse res = client.execute(post);
			httpEntity = res.getEntity();
			if (httpEntity != null) {
				certdata = EntityUtils.toString(httpEntity);
			}
			client.getConnectionManager().shutdown();
		} catch (Exception e) {
			e.printStackTrace();
		}
		int start = certdata.indexOf("<sign>");
		if (start != -1)
			certdata = certdata.substring(start + 6);
		int end = certdata.indexOf("</sign>");
		if (end != -1)
			certdata = certdata.substring(0, end);
		return certdata;
	}

	/**
	 * Sends one query as an HTTP POST form. userID, PackageID and the current SendTime are
	 * appended straight to path, so path must already end where a query parameter can start. Any
	 * exception from execute is logged and rethrown.
	 */
	public HttpResponse sendData(String path, IcbcRetrieveVo model, String reqData) throws Exception {
		log.info("path : " + path);
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(path + "userID=" + model.getID() + "&PackageID=" + model.getfSeqno() + "&SendTime="
				+ IcbcUtil.yyyyMMddHHmmssFormat.format(new Date()));
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("Version", IcbcUtil.pikouversion));
		list.add(new BasicNameValuePair("TransCode", model.getTransCode()));
		list.add(new BasicNameValuePair("BankCode", model.getBankCode()));
		list.add(new BasicNameValuePair("GroupCIS", model.getCIS()));
		list.add(new BasicNameValuePair("ID", model.getID()));
		list.add(new BasicNameValuePair("PackageID", model.getfSeqno()));
		// Cert is sent empty, and reqData is trimmed of surrounding whitespace before GB2312 URL
		// encoding.
		list.add(new BasicNameValuePair("Cert", ""));
		list.add(new BasicNameValuePair("reqData", reqData.trim()));
		post.setHeader("Content-Type", "application/x-www-form-urlencoded");
		post.setHeader("User-Agent", "directclient");
		try {
			post.setEntity(new UrlEncodedFormEntity(list, "GB2312"));
			// Turns off Expect: 100-continue, so the form body goes out with the headers instead
			// of waiting for an interim server reply.
			post.getParams().setBooleanParameter("http.protocol.expect-continue", false);
			HttpResponse res = client.execute(post);
			// the body is read into memory so that the connection manager can be shut down here
			res.setEntity(new BufferedHttpEntity(res.getEntity()));
			return res;
		} catch (Exception e) {
			log.info("连接超时"+e.getMessage());
			throw e;
		} finally {
			// Runs on success and failure alike, so each call creates and releases its own client.
			client.getConnectionManager().shutdown();
		}
	}

	/**
	 * Status S only when pub/RetCode is 0, rd/Result is 7 and out/RetTotalAmt exists, whose text
	 * is returned as amt. Every other case is status N with the bank's message; a result other
	 * than 7 also returns its code. An element missing from the reply gives null for its key.
	 */
	public Map<String,String> getIcbcResult(String xmlPlain) {
		Map<String,String> map=new HashMap<String,String>();
		SAXReader reader = new SAXReader();
		Document document = null;
		try {
			// the reply comes from the network, so external entities stay unresolved
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			document = reader.read(new StringReader(xmlPlain));
			
			// The leading // matches a CMS element anywhere in the document; selectSingleNode
			// returns the first match or null, and the checks below handle null.
			Element retCode = (Element) document.selectSingleNode("//CMS/eb/pub/RetCode");
			Element retMsg = (Element) document.selectSingleNode("//CMS/eb/pub/RetMsg");
			Element iRetMsg = (Element) document.selectSingleNode("//CMS/eb/out/rd/iRetMsg");
			Element resultCode = (Element) document.selectSingleNode("//CMS/eb/out/rd/Result");
			// A missing RetCode is treated the same as any value other than "0".
			if(retCode!=null&&"0".equals(retCode.getText())){
				log.info("result +================="+(resultCode!=null?resultCode.getText():null));
				if(resultCode!=null&&"7".equals(resultCode.getText())){
					map.put("status", "S");
					map.put("retMsg", retMsg!=null?retMsg.getText():null);
					Element amt = (Element) document.selectSingleNode("//CMS/eb/out/RetTotalAmt");
					if(amt!=null){
						map.put("amt", amt.getText());
					}else{
						// Replaces the S status and retMsg put just above, so a success reply
						// without RetTotalAmt ends as N.
						map.put("retMsg", "金钱为空");
						map.put("status", "N");
					}
				}else{
					map.put("status", "N");
					map.put("retMsg", iRetMsg!=null?iRetMsg.getText():null);
					map.put("code", resultCode!=null?resultCode.getText():null);
				}
			}else{
				map.put("status", "N");
				map.put("retMsg", retMsg!=null?retMsg.getText():null);
			}
			
		} catch (DocumentException e) {
			log.debug("==================>>>>载入xml出错");
			return null;
		} catch (SAXException e) {
			log.debug("==================>>>>载入xml出错");
			return null;
		}
		return map;
	}
	
	
	
}
