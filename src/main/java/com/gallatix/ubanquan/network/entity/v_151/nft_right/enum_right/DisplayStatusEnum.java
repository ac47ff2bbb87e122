/*
 * Three constants, each with a code equal to its own name, so valueOf(code) and getCode() convert
 * in both directions. desc holds the label text.
 */
package com.gallatix.ubanquan.network.entity.v_151.nft_right.enum_right;

/**
 * 〈NFT权益展示状态〉
 *
 */
public enum DisplayStatusEnum {

    /**
     * 待兑换
     */
    INIT("INIT", "待兑换"),
    /**
     * 已完成
     */
    DONE("DONE", "已完成"),
    /**
     * 已过期
     */
    EXPIRED("EXPIRED", "已过期");

    public String code;

    public String desc;

    /**
     * Enum constructors are private, so only the three constants above create values.
     */
    DisplayStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
