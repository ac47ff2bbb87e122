/*
 * Evidence-saving states, each a one-letter code with a Chinese label; ALL stands for every
 * status.
 */
package com.gallatix.ubanquan.local_bean;

/**
 * 存证状态描述
 */
public enum CreationStatusEnum {
    ALL("all","全部状态"),
    DEFAULT("d","存证中"),
    SUCCESS("s","已存证"),
    FAILURE("f","存证失败"),

    ;

    public String name;
    public String desc;

    CreationStatusEnum(String s, String 存证中) {
        name=s;
        desc=存证中;
    }

    public String getDesc(){
        return desc;
    }
    /**
     * Returns the code such as "d", not the constant name that name() gives.
     */
    public String getName(){
        return name;
    }
}
