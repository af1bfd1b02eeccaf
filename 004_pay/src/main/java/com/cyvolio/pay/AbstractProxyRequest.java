/*
 * Sends a typed call to the proxy server and turns the reply into a response object. request()
 * hands this request to ProxyClient, which sends its fields as query parameters, then parses the
 * JSON body into the response class. That class comes from the subclass's type argument or from
 * getResponseClass(). Any failure yields a response carrying an error message rather than a thrown
 * exception.
 */
package com.cyvolio.pay;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cyvolio.pay.constant.ResultConstant;

import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractProxyRequest<T extends AbstractProxyResponse> implements ProxyRequest {
    private static Logger logger = LoggerFactory.getLogger(AbstractProxyRequest.class);

    private static ObjectMapper mapper = new ObjectMapper();

    static {
        // Unknown JSON properties are ignored, so the body may carry fields the response class
        // lacks.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    private Class<T> type;

    // Response type is taken from the concrete subclass's generic parameter
    @SuppressWarnings("unchecked")
    public AbstractProxyRequest() {
        // A subclass that extends the raw class names its response class by getResponseClass().
        if (!(getClass().getGenericSuperclass() instanceof ParameterizedType)) return;
        // For a subclass declared as extends AbstractProxyRequest<FooResponse>, the first type
        // argument gives FooResponse.
        type = ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    @Override
    public T request() {
        T response = null;
        try {
            response = (T) getResponseClass().newInstance();
            Response r = ProxyClient.requestProxyServer(this);
            // Invalid JSON throws here and reaches the catch below.
            return (T) mapper.readValue(r.body().byteStream(), getResponseClass());
        } catch (Exception e) {
            logger.warn("", e);
            try {
                // The error code is "506". If this instantiation also fails, the method returns
                // whatever response already holds, which is null when the first instantiation
                // failed.
                response = (T) getResponseClass().newInstance();
                response.setErrorMsg(new ErrorMsg(ResultConstant.SERVER_INTERNAL_ERROR.getCode(), e.getMessage()));
            } catch (Exception e1) {
            }
            return response;
        }
    }

    protected Class<? extends AbstractProxyResponse> getResponseClass() {
        return type;
    }

}
