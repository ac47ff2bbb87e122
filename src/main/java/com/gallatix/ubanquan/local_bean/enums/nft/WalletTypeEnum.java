/*
 * Lists wallet types, each with a name string and a Chinese description.
 */
package com.gallatix.ubanquan.local_bean.enums.nft;

/**
 * 钱包类型枚举
 *
 */
public enum WalletTypeEnum {
    M_COIN("M_COIN", "M币"),
    M_BALANCE("M_BALANCE", "漫联盟余额"),
    U_BALANCE("U_BALANCE", "优版权余额"),
    STUDY_CARD("STUDY_CARD", "漫联盟版权经纪人学习卡");


    /**
     * A field separate from Enum.name(), though for every constant here it holds the same text;
     * getName returns this field.
     */
    public String name;
    public String desc;

    WalletTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }
}
