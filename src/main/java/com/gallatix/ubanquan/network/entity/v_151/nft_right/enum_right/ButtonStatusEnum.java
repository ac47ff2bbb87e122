/*
 * Enumerates the states of an NFT right's action button, each pairing a code string with a display
 * label; every code is spelled exactly like its constant's name.
 */
package com.gallatix.ubanquan.network.entity.v_151.nft_right.enum_right;

/**
 * 〈NFT权益 按钮状态〉
 *
 */
public enum ButtonStatusEnum {

    /**
     * 兑换
     */
    EXCHANGE("EXCHANGE", "兑换"),
    /**
     * 仅NFT收藏者可兑换
     */
    EXCHANGE_DISABLE("EXCHANGE_DISABLE","仅NFT收藏者可兑换"),
    /**
     * 查看兑换
     */
    VIEW_EXCHANGE("VIEW_EXCHANGE","查看兑换"),
    /**
     * 无按钮
     */
    NULL("NULL","无按钮");

    public String code;

    public String desc;

    ButtonStatusEnum(String code, String desc) {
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
