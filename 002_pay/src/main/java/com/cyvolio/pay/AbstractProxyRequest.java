package com.cyvolio.pay;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cyvolio.pay.constant.ResultConstant;

import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subclasses give a service name and a response class; request() parses the server reply into that
 * class.
 */
public abstract class AbstractProxyRequest implements ProxyRequest {

	private static Logger logger = LoggerFactory.getLogger(AbstractProxyRequest.class);

	private static ObjectMapper mapper = new ObjectMapper();
	static{
		// Fields in the reply that the response class lacks are ignored rather than failing the
		// parse.
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}
	
	@Override
	public ProxyResponse request() {
		AbstractProxyResponse response = null;
		// Any failure in sending or parsing returns a new response holding SERVER_INTERNAL_ERROR
		// and the exception message, not an exception; if the response class cannot be
		// instantiated, null is returned.
		try {
			response = (AbstractProxyResponse)getResponseClass().newInstance();
			Response r = ProxyClient.requestProxyServer(this);
			Class<? extends AbstractProxyResponse> c = getResponseClass();
			return (ProxyResponse)mapper.readValue(r.body().byteStream(), c);
		} catch (Exception e) {
			logger.warn("",e);
			try {
				response = (AbstractProxyResponse)getResponseClass().newInstance();
				response.setErrorMsg(new ErrorMsg(ResultConstant.SERVER_INTERNAL_ERROR.getCode(), e.getMessage()));
			} catch(Exception e1) {}
		}
		return response;
	}
	
	protected abstract Class<? extends AbstractProxyResponse> getResponseClass();
}
