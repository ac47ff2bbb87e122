/*
 * Two material states, used and unused, each held as a server code and a Chinese label.
 */
package com.gallatix.ubanquan.local_bean.enums.synthesis_task;

/**
 * 合成材料状态, sent as the status filter of the material list.
 */
public enum SynthesizeMaterialEnum {
    USED("USED", "已使用"),
    UNUSED("UNUSED", "未使用");

    /**
     * In both values this matches the constant identifier.
     */
    public String status;
    public String desc;

    SynthesizeMaterialEnum(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
