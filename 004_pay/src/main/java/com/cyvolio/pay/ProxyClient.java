/*
 * Sends a proxy request as one HTTP GET to a host and port read once from the proxy_server
 * resource bundle. The URL carries the service name and every non-null, non-static field of the
 * request, URL-encoded as UTF-8. The raw OkHttp response goes back to the caller.
 */
package com.cyvolio.pay;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.ResourceBundle;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProxyClient {
    private static OkHttpClient client = new OkHttpClient.Builder().build();
    private static final String HOST;
    private static final int PORT;
    private static final String BASE_URL;

    static {
        ResourceBundle resourceBundle = ResourceBundle.getBundle("proxy_server");
        HOST = resourceBundle.getString("host");
        // A missing key or a non-numeric port throws during class initialization, so no call can
        // be made.
        PORT = Integer.valueOf(resourceBundle.getString("port"));
        BASE_URL = "http://" + HOST + ":" + PORT;
    }

    public static Response requestProxyServer(ProxyRequest request) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append(BASE_URL)
                .append("?service=").append(request.getServiceName()).append("&");
        // Every non-null instance field of the request becomes a query parameter
        Arrays.stream(request.getClass().getDeclaredFields()).forEach(f -> {
            f.setAccessible(true);
            try {
                // Only fields declared on the request's own class are read, not inherited ones; a
                // field amount holding 10 adds amount=10& to the URL.
                if (f.get(request) != null && !Modifier.isStatic(f.getModifiers())) {
                    sb.append(f.getName()).append("=")
                            .append(URLEncoder.encode(String.valueOf(f.get(request)), "UTF-8")).append("&");
                }
            } catch (IllegalAccessException | UnsupportedEncodingException e) {
            }
        });

        Request req = new Request.Builder().url(sb.toString()).build();
        return client.newCall(req).execute();
    }
}
