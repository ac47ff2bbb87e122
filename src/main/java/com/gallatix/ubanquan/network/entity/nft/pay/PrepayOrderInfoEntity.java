/*
 * Holds three order strings (subject, prepareNo, outTradeNo) as public fields of a JsonModel
 * subclass, each also reachable through a getter and setter, with no validation or logic.
 */
package com.gallatix.ubanquan.network.entity.nft.pay;

import app.json.JsonModel;

public class PrepayOrderInfoEntity extends JsonModel {

    public String subject; // 订单名称
    public String prepareNo;           // 订单id
    public String outTradeNo;

    public String getSubject() {
        return subject;
    }

    public String getPrepareNo() {
        return prepareNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setPrepareNo(String prepareNo) {
        this.prepareNo = prepareNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
