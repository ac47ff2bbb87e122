/*
 * Theme subscription states, each a code and a Chinese label.
 */
package com.gallatix.ubanquan.local_bean.enums.theme;

/**
 * 主题订阅状态; name is the code sent to and read from the server.
 */
public enum SubscriptionEnum {
    SUBSCRIBED("SUBSCRIBED", "已订阅"),
    UNSUBSCRIBED("UNSUBSCRIBED", "未订阅");

    /**
     * getName returns this public field. It is separate from Enum.name(), but holds the same text
     * for both values.
     */
    public String name;
    public String desc;

    SubscriptionEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
