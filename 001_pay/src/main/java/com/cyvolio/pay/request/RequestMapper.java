/*
 * Routes a request URL to a handler instance. It splits the query string into key=value pairs,
 * uses the service parameter to pick a handler class loaded at startup from the request bundle,
 * and copies matching parameters into a new instance. An empty Optional means there was no query,
 * no service, or an unknown service.
 */
package com.cyvolio.pay.request;

import com.cyvolio.pay.codec.JSON;
import com.cyvolio.pay.request.in.ProxyRequestHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Optional;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 作用：根据接口查找相应的request 处理类
 */
public class RequestMapper {

    /**
     * Maps service names to handler classes; the static block fills it once and it is only read
     * afterwards.
     */
    private static HashMap<String, Class<? extends ProxyRequestHandler>> mapper = new HashMap<>();

    private static Logger logger = LoggerFactory.getLogger(RequestMapper.class);

    private static final String SERVICE = "service";
    private static final String UTF8 = "utf-8";

    static {
        ResourceBundle resourceBundle = ResourceBundle.getBundle("request");
        for (String url : resourceBundle.keySet()) {
            try {
                Class<? extends ProxyRequestHandler> c =
                        (Class<? extends ProxyRequestHandler>) Class.forName(resourceBundle.getString(url));
                mapper.put(url, c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    public static Optional<ProxyRequestHandler> mapRequest(String url) throws Exception {
        logger.info("url#{}", url);
        if (!url.contains("?"))
            return Optional.empty();
        // Only the text after the first ? is parsed, and values are not URL-decoded, so %20 or +
        // stay as written.
        url = url.substring(url.indexOf("?") + 1, url.length());
        HashMap<String, String> params = new HashMap<>();
        Arrays.stream(url.split("&"))
                .map(s -> s.split("="))
                .filter(a -> {
                    // Only pairs with exactly one = are kept: a=1 survives, but a, a= and a=1=2
                    // are dropped. A repeated key keeps the later value.
                    return a.length == 2;
                })
                .forEach(a -> {
                    params.put(a[0], a[1]);
                });
        // 缺少service参数则为非法请求
        if (params.get(SERVICE) == null) {
            return Optional.empty();
        }
        logger.info("[PARAMETERS] # {}",JSON.toJSONString(params));
        Class<? extends ProxyRequestHandler> handler = mapper.get(params.get(SERVICE));
        if (handler == null) {
            return Optional.empty();
        }

        // Needs an accessible no-arg constructor. Each call builds a new handler, so parameter
        // values never carry over between requests.
        ProxyRequestHandler prh = handler.newInstance();
        // Fills only fields declared on the handler class itself; the service value also lands in
        // a field named service if one exists.
        Arrays.stream(handler.getDeclaredFields()).forEach(f -> {
            f.setAccessible(true);
            if (params.get(f.getName()) != null) {
                String value = params.get(f.getName());
                try {
                    // A field that cannot take a String throws here, and that field keeps its
                    // default value.
                    f.set(prh, value);
                } catch (Exception e) {
                }
            }
        });
        return Optional.of(prh);
    }
}
