/*
 * Models the publishing lifecycle, from waiting to be written on chain through publishing to done,
 * and turns a status string into a constant via valueOfStatus, which falls back to UNKNOW instead
 * of throwing.
 */
package com.gallatix.ubanquan.local_bean.enums.theme;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum PublishStatusEnum {
    /**
     * 待上链
     */
    WAIT_SAVE_CHAIN("WAIT_SAVE_CHAIN", "待上链"),

    /**
     * 上链中
     */
    SAVE_CHAIN_PROCESS("SAVE_CHAIN_PROCESS", "上链中"),

    /**
     * 上链失败
     */
    SAVE_CHAIN_FAILURE("SAVE_CHAIN_FAILURE", "上链失败"),

    /**
     * 准备中
     * @Description 上链完成, 之后准备发行, 数据初始化
     */
    SAVE_CHAIN_DONE("SAVE_CHAIN_DONE", "准备中"),

    /**
     * 准备中
     */
    READING("READING", "准备中"),


    /**
     * 待发行
     * @Description 没到达发行时间, 标识为待发行
     */
    WAIT_PUBLISH("WAIT_PUBLISH", "待发行"),


    /**
     * 发行中
     * @Description 到达发行时间, 标识为发行中
     */
    PUBLISH_PROCESS("PUBLISH_PROCESS", "发行中"),



    /**
     * 发行结束
     * @Description 发行结束
     */
    PUBLISH_DONE("PUBLISH_DONE", "发行结束"),

    /**
     * 未知
     * @Description 兜底
     */
    UNKNOW("UNKNOW", "未知");


    /** 枚举值 */
    @NonNull
    public final String status;

    /** 枚举值对应的描述 */
    public final String desc;

    /**
     * SAVE_CHAIN_DONE and READING share the label 准备中, so desc cannot identify a constant; look
     * constants up by status instead.
     */
    PublishStatusEnum(@NonNull String status, String desc){
        this.status =status;
        this.desc = desc;
    }

    /**
     * 获取枚举值对应的状态
     */
    @NonNull
    public static PublishStatusEnum valueOfStatus(@Nullable String status){
        // Null returns UNKNOW at once; the loop would reach the same result, since equals on a
        // non-null stored status returns false for a null argument.
        if(status == null){
            return UNKNOW;
        }
        for (PublishStatusEnum statusEnum : PublishStatusEnum.values()) {
            // Matching is exact and case-sensitive: "PUBLISH_DONE" yields PUBLISH_DONE, but
            // "publish_done" or an unlisted value falls through to UNKNOW, and the string "UNKNOW"
            // itself also maps to UNKNOW.
            if(statusEnum.status.equals(status)){
                return statusEnum;
            }
        }

        return UNKNOW;
    }

    public String getDesc() {
        return desc;
    }

    public String getStatus() {
        return status;
    }
}
