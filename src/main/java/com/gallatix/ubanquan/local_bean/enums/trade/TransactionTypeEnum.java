/*
 * Lists transaction-detail types, each with a status string and Chinese label.
 */
package com.gallatix.ubanquan.local_bean.enums.trade;

/**
 * 交易明细-----------------------------交易类型
 */
public enum TransactionTypeEnum {

    BUY("buy", "购买"),

    RECHARGE("recharge", "充值"),

    OTHER("other", "其他"),

    INCOME("INCOME", "针对用户角度-收入"),

    CONSUMER("CONSUMER", "针对用户角度-消费"),

    REFUND("REFUND", "针对用户角度-退款"),

    PRESENTATION("PRESENTATION", "赠送");


    /**
     * BUY, RECHARGE and OTHER hold lowercase codes while the user-side types are uppercase;
     * RECHARGE here is recharge, whereas TransactionNatureEnum.RECHARGE is RECHARGE, so the two
     * enums' codes differ by case.
     */
    TransactionTypeEnum(String status, String desc){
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
