/*
 * States of an asset product, coded as numeric strings from -1 to 5, plus 10 for a special state.
 */
package com.gallatix.ubanquan.local_bean.enums.asset;

public enum ProductStatusEnum {
    PREPARING("-1","准备中"),
    TO_BE_AUCTIONED("0","待竞拍"),
    AUCTIONING("1","竞拍中"),
    SHOWING("2","收藏中"),
    CLOSED("3","已关闭"),
    JOINED("4","已加入专题"),
    DESTROYED("5","已销毁"),
    SPECIAL("10","特殊状态，谨慎使用")
    ;

    public String name;
    public String desc;

    ProductStatusEnum(String name, String desc) {
        this.name=name;
        this.desc=desc;
    }

    public String getDesc(){
        return desc;
    }
    /**
     * Returns the numeric string, e.g. "-1" for PREPARING, not name().
     */
    public String getName(){
        return name;
    }
}
