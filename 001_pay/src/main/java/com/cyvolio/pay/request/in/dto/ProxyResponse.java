/*
 * Marker type with no members, returned by the request handlers' conversions.
 */
package com.cyvolio.pay.request.in.dto;

public interface ProxyResponse {
}
