/*
 * Reloads system parameters by sending a GET to a configured servlet URL and alerting the user
 * with the outcome.
 */
package com.cyvolio.pay.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.pay.util.ApplicationConfigUtil;
import com.cyvolio.pay.util.HttpGetAndPostSender;

import org.apache.log4j.Logger;

/**
 * 系统载入参数
 */
@FunRef("LoadPara")
public class LoadParaManagedBean extends BaseManagedBean {

	private static Logger logger = Logger
			.getLogger(LoadParaManagedBean.class);

	/**
	 * 重新载入系统参数
	 */
	public String doloadpara() {
		String url;
		String result;
		try {
			url = ApplicationConfigUtil.getLoadParaServletUrl();
			result = HttpGetAndPostSender.sendGet(url);
			logger.debug("result=" + result);

			// Only the exact reply Y counts as success; a null reply throws into the catch, which
			// also reports failure.
			if(result.equals("Y"))
				alertJS("系统参数重载成功");
			else
				alertJS("系统参数重载失败");

		} catch (Exception e) {
			e.printStackTrace();
			alertJS("系统参数重载失败");
		}
		return "";
	}

}
