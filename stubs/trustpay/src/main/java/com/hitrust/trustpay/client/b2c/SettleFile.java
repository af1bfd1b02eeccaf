// Stand-in for the ABC bank TrustPay merchant SDK's SettleFile: the records of a settlement answer.
package com.hitrust.trustpay.client.b2c;

import com.hitrust.trustpay.client.TrxResponse;

public class SettleFile {

    private final String records;

    public SettleFile(TrxResponse response) {
        records = response.getValue("DetailRecords");
    }

    public String[] getDetailRecords() {
        return records.length() == 0 ? new String[0] : records.split("\n");
    }
}
