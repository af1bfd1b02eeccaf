/*
 * Contract for a proxy request: it names its service, and request() yields a ProxyResponse.
 */
package com.cyvolio.pay.request.in.dto;

import java.io.Serializable;

public interface ProxyRequest extends Serializable{
    String getServiceName();

    ProxyResponse request();

}
