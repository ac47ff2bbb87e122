/*
 * Lists payment-method filter choices, each with a status string and Chinese label.
 */
package com.gallatix.ubanquan.local_bean.enums.trade;

public enum PayTypeForTYPEEnum {

    ALL("all", "全部"),

    UCOIN("U_COIN", "U币支付"),

    WEIXIN("wechat", "微信支付"),

    TRANSFER_TO_PUBLIC("TRANSFER_TO_PUBLIC", "对公转账支付"),

    U_BALANCE("U_BALANCE", "余额支付"),

    ALIPAY("alipay", "支付宝支付");


    /**
     * ALL holds lowercase all here, unlike ALL in PayTypeForListEnum, and WEIXIN and ALIPAY hold
     * wechat and alipay rather than their constant names.
     */
    PayTypeForTYPEEnum(String status, String desc){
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
