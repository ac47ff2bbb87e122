/*
 * Seven string values with getters only. timeStamp is a String too, so any numeric use needs
 * parsing, and every field is null until filled.
 */
package com.gallatix.ubanquan.network.entity.pay;

import app.json.JsonModel;

/**
 * WeChat Pay unified-order answer: the fields the WeChat SDK pay request takes.
 */
public class WeixinPayOrderEntity extends JsonModel {

    public String appId;
    public String nonceStr;
    public String mchId;
    public String prepayId;
    public String paySign;
    public String timeStamp;
    /**
     * Java does not allow a field named package, which is a keyword, so this value uses the name
     * packageValue.
     */
    public String packageValue;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getMchId() {
        return mchId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

}
