/*
 * Marker type for every result a proxy request returns.
 */
package com.cyvolio.pay;

public interface ProxyResponse {
}
