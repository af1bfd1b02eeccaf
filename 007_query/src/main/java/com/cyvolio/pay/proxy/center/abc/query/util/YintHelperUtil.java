/*
 * Checks a user's recharge password and a bank payment limit against the pay service over HTTP
 * GET. Each reply, plain JSON or a callback-wrapped JSONP, becomes a map of field names to text
 * values. Each parameter is URL-encoded before it joins the query, and request logs only the part
 * before '?'.
 */
package com.cyvolio.pay.proxy.center.abc.query.util;

import com.cyvolio.util.Log;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.MappingJsonFactory;
import org.slf4j.Logger;

public class YintHelperUtil {

	private static Logger log = Log.getLogger();
	
	
	private static Map<String,String>  request(String urlPath) throws ParseException, ClientProtocolException, IOException{
		// 参数中可能含有密码，日志只记录不带参数的地址
		int queryStart = urlPath.indexOf('?');
		log.debug("验证支付限额的url:"+(queryStart < 0 ? urlPath : urlPath.substring(0, queryStart)));
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(urlPath);
		
		HttpResponse resp = httpClient.execute(httpGet);
		
		String json = EntityUtils.toString(resp.getEntity());
		log.debug("返回");
		if (json.startsWith("callback")) { // JSONP支付中会出现这样的字符串：callback

            // Strips the wrapper by skipping "callback" plus one character and dropping the final
            // character: callback({"rtn":"1"}) becomes {"rtn":"1"}.
            json = json.substring(json.indexOf("callback") + "callback".length()+1, json.length()-1);
        }
		JsonFactory jsonF = new MappingJsonFactory();
		JsonParser jsonParser = jsonF.createJsonParser(json);
		// Moves onto the opening START_OBJECT so the loop starts at the first field.
		jsonParser.nextToken();
		
		Map<String,String> map = new HashMap<String, String>();
		
		// Each pass reads a FIELD_NAME and then steps onto its value, so it expects a flat object
		// of scalar values; a repeated key keeps its last value.
		while(jsonParser.nextToken() != JsonToken.END_OBJECT){
			jsonParser.nextToken();
			map.put(jsonParser.getCurrentName(), jsonParser.getText());
		}
		return map;
	}

	/**
	 * URL参数编码，null按"null"处理
	 */
	private static String encode(String value) throws IOException{
		// Uses UTF-8 form encoding, so "a b&c" becomes "a+b%26c" and cannot split the query.
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}


	/**
	 * 验证充值密码
	 * @param uid
	 * @param pwd
	 * @return
	 * @throws ParseException
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public static boolean checkPassword(String uid,String pwd) throws ParseException, ClientProtocolException, IOException{
		String urlPath = "http://pay.example/validateMimaMd5.do?userid="+encode(uid)+"&mima="+encode(pwd);
		Map<String, String> result = request(urlPath);
		// Returns true only when rtn is "1" and ret is "0"; a missing key gives false.
		if("1".equals(result.get("rtn")) && "0".equals(result.get("ret"))){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 验证充值限额是否足够
	 * @param userId
	 * @param xunleiBankId
	 * @param orderPrice
	 * @param banknum
	 * @return
	 * @throws ParseException
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public static boolean verifyLimit(String userId,String xunleiBankId,String orderPrice,String banknum) throws ParseException, ClientProtocolException, IOException{
		String urlPath ="http://pay.example/checkLimitAmt.do?userid="+encode(userId)+"&bankid="+encode(xunleiBankId)+"&money="+encode(orderPrice)+"&banknum="+encode(banknum);
		Map<String, String> result = request(urlPath);
		// Returns false when either rtn or ret is "1"; any other reply, including missing keys,
		// counts as within the limit.
		if ("1".equals(result.get("rtn")) || "1".equals(result.get("ret"))){
			return false;
		}else{
			return true;
		}
	}
}
