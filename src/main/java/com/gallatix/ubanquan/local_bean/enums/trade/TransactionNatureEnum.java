/*
 * Lists the nature categories for a transaction-detail entry, each with a status string and
 * Chinese label.
 */
package com.gallatix.ubanquan.local_bean.enums.trade;

/**
 * 交易明细-----------------------------交易性质
 */
public enum TransactionNatureEnum {

    BUY("buy", "购买"),

    RECHARGE("RECHARGE", "充值"),

    WITHDRAW("WITHDRAW", "提现"),

    SERVICE("SERVICE", "服务"),

    TRANSACTION("TRANSACTION", "交易"),

    REFUND("REFUND", "退还"),

    EARNINGS("EARNINGS", "收益"),

    INCOME("INCOME", "针对用户角度-收入"),

    PRESENTATION("PRESENTATION", "赠送");


    /**
     * Only BUY uses a lowercase code, buy; every other status matches its constant name in
     * uppercase.
     */
    TransactionNatureEnum(String status, String desc){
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
