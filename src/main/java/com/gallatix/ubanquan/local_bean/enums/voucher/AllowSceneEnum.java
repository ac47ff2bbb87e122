/*
 * Enumerates the scenes a voucher may apply to, each constant pairing a string code with a display
 * label read through its getters.
 */
package com.gallatix.ubanquan.local_bean.enums.voucher;

/**
 * 适用场景枚举
 */
public enum AllowSceneEnum {
 
    ALL("ALL", "所有"),
    NFT_BUYER("NFT_BUYER", "NFT发行"),
    SINGLETON_PRODUCT("SINGLETON_PRODUCT", "单件产品");
    /**
     * Holds the same text as the constant's own name for every constant.
     */
    public String status;
    public String desc;
 
    AllowSceneEnum(String status, String desc) {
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
