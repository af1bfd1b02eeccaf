/*
 * Contract for downloading the settlement file for one date to a given path; any I/O failure
 * surfaces as IOException.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

import java.io.IOException;

public interface ABCSettleRequestService {

    public void downloadSettleFile(String settleDate, String settleFilePath)
            throws IOException;

}
