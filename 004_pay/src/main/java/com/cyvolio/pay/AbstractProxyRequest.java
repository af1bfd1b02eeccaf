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
        // Reply fields that the response class does not declare are ignored.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    private Class<T> type;

    // Response type is taken from the concrete subclass's generic parameter
    @SuppressWarnings("unchecked")
    public AbstractProxyRequest() {
        // Only a subclass that extends this class with a concrete type argument works; otherwise
        // this cast throws.
        type = ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    @Override
    public T request() {
        T response = null;
        try {
            response = type.newInstance();
            Response r = ProxyClient.requestProxyServer(this);
            return mapper.readValue(r.body().byteStream(), type);
        } catch (Exception e) {
            logger.warn("", e);
            try {
                response = type.newInstance();
                response.setErrorMsg(new ErrorMsg(ResultConstant.SERVER_INTERNAL_ERROR.getCode(), e.getMessage()));
            } catch (Exception e1) {
            }
            return response;
        }
    }

}
