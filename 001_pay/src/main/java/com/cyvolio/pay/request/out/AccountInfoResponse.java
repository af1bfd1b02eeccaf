/*
 * Marker interface with no members for backend account service responses.
 */
package com.cyvolio.pay.request.out;

public interface AccountInfoResponse {
}
