/*
 * Lists the voucher kinds, each constant carrying a string code in a field named status and a
 * display label, both read through getters.
 */
package com.gallatix.ubanquan.local_bean.enums.voucher;

/**
 * 优惠券类型枚举
 */
public enum VoucherTypeEnum {
    MATCH_REDUCTION("MATCH_REDUCTION", "满减卷"),
    NO_CONDITION("NO_CONDITION", "无条件卷"),
    DISCOUNT("DISCOUNT", "折扣卷");

    /**
     * Holds the type code, which equals the constant's own name in every case.
     */
    public String status;
    public String desc;
 
    VoucherTypeEnum(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }
 
    public String getDesc() {
        return desc;
    }
 
    public String getStatus() {
        return status;
    }
}
