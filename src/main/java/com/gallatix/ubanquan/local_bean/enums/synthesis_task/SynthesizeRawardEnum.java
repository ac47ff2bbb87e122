/*
 * Two reward states, paid out and pending, each held as a server code and a Chinese label shown to
 * the user.
 */
package com.gallatix.ubanquan.local_bean.enums.synthesis_task;

/**
 * 合成奖励状态, sent as the status filter of the reward list.
 */
public enum SynthesizeRawardEnum {
    REWARDED("REWARDED", "已发放"),
    TO_BE_REWARD("TO_BE_REWARD", "待发放");

    /**
     * The code equals the constant identifier.
     */
    public String status;
    public String desc;

    SynthesizeRawardEnum(String status, String desc) {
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
