/*
 * Offers the three income or expense filter choices for the transaction-detail list.
 */
package com.gallatix.ubanquan.local_bean.enums.trade;

/**
 * 交易明细列表页----------------------------------------交易性质
 */
public enum TradeTypeForListEnum {

    ALL("all", "全部交易性质"),

    INCOME("INCOME", "收入"),

    EXPEND("CONSUMER", "支出");



    /**
     * EXPEND holds CONSUMER and ALL holds lowercase all, so getStatus, not name(), gives the
     * string for those constants.
     */
    TradeTypeForListEnum(String status, String desc){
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
