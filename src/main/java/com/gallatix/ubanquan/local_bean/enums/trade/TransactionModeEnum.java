/*
 * Pairs each trade mode with a status string and label; status equals the constant name for both
 * constants, so name() and getStatus() give the same text.
 */
package com.gallatix.ubanquan.local_bean.enums.trade;

//交易模式：延时成交模式 DELAYED，即时成交模式 IMMEDIATE
public enum TransactionModeEnum {
    DELAYED("DELAYED", "延时成交模式"),
    IMMEDIATE("IMMEDIATE", "即时成交模式");


    TransactionModeEnum(String status, String desc){
        this.status = status;
        this.desc = desc;
    }
    public String status = "";
    public String desc = "";

    public String getDesc() {
        return desc;
    }

    public String getStatus() {
        return status;
    }
}
