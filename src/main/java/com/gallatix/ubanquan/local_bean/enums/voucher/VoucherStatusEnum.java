/*
 * Lists the states a voucher can be in, each constant pairing a string code with a display label
 * read through its getters.
 */
package com.gallatix.ubanquan.local_bean.enums.voucher;

/**
 * 优惠券状态枚举
 */
public enum VoucherStatusEnum {
    USED("USED", "已使用"),
    UN_USED("UN_USED", "未使用"),
    EXPIRED("EXPIRED", "已过期");
    /**
     * Equals the constant's own name for all three constants.
     */
    public String status;
    public String desc;
 
    VoucherStatusEnum(String status, String desc) {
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
