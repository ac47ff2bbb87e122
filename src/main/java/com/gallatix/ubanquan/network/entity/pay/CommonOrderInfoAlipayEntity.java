/*
 * Holds one string, body, read through getBody(). Nothing here parses or checks it.
 */
package com.gallatix.ubanquan.network.entity.pay;

import app.json.JsonModel;

/**
 * Signed Alipay order string for the Alipay SDK.
 */
public class CommonOrderInfoAlipayEntity extends JsonModel {

    public String body;

    public String getBody() {
        return body;
    }

}
