/*
 * Lists the filter choices for the transaction-detail list, mixing transaction kinds with payment
 * methods, each with a status string and Chinese label.
 */
package com.gallatix.ubanquan.local_bean.enums.trade;

/**
 * 交易明细列表页----------------------------------------交易性质
 */
public enum PayTypeForListEnum {

    ALL("ALL", "全部交易类型"),

    RECHARGE("RECHARGE", "充值"),

    WITHDRAW("WITHDRAW", "提现"),

    SERVICE("SERVICE", "服务"),

    TRADE("TRANSACTION", "交易"),

    INCOME("EARNINGS", "收益"),

    RETURN("REFUND", "退还"),

    PRESENTATION("PRESENTATION", "赠送"),

    UCOIN("U_COIN", "U币支付"),

    WEIXIN("wechat", "微信支付"),

    TRANSFER_TO_PUBLIC("TRANSFER_TO_PUBLIC", "对公转账支付"),

    U_BALANCE("U_BALANCE", "余额支付"),

    ALIPAY("alipay", "支付宝支付");


    /**
     * Several status strings differ from the constant names: TRADE is TRANSACTION, INCOME is
     * EARNINGS, RETURN is REFUND, UCOIN is U_COIN, and WEIXIN and ALIPAY use lowercase wechat and
     * alipay, so use getStatus rather than name().
     */
    PayTypeForListEnum(String status, String desc){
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
