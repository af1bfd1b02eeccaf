/*
 * Contract for a call that names its service and returns a response.
 */
package com.cyvolio.pay;

import java.io.Serializable;

public interface ProxyRequest extends Serializable {
    ProxyResponse request();
    String getServiceName();
}
