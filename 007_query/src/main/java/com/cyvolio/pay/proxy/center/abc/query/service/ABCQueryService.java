/*
 * Contract for looking up one order, optionally with its detailed fields, as a string map.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

import java.util.Map;

public interface ABCQueryService {

    public Map<String, String> getOrderInfo(String orderNo,boolean detailQuery);
}
