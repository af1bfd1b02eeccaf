/*
 * Marker for objects sent to the backend account service; CbinEncodeHandler encodes only this
 * type.
 */
package com.cyvolio.pay.request.out;

import java.io.Serializable;

public interface AccountInfoRequest extends Serializable {
}
