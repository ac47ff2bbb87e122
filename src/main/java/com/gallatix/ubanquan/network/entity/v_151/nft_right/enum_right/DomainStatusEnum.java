/*
 * Enumerates five status values of an NFT right's domain, each pairing a code string with a
 * display label; every code is spelled exactly like its constant's name, so name() and code agree.
 */
package com.gallatix.ubanquan.network.entity.v_151.nft_right.enum_right;

/**
 * 〈NFT权益域状态〉
 *
 */
public enum DomainStatusEnum {

    /**
     * 待兑换
     */
    INIT("INIT", "待兑换"),
    /**
     * 待发放
     */
    UNRELEASED("UNRELEASED", "待发放"),
    /**
     * 待激活
     */
    INACTIVATED("INACTIVATED", "待激活"),
    /**
     * 已完成
     */
    DONE("DONE", "已完成"),
    /**
     * 已过期
     */
    EXPIRED("EXPIRED","已过期");

    public String code;

    public String desc;

    DomainStatusEnum(String code, String desc) {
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
