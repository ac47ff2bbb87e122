/*
 * Lists the stages of a PRISAZO request from draft through completion, each with a code, a Chinese
 * label and an integer status.
 */
package com.gallatix.ubanquan.local_bean.enums.ixbelio;

/**
 * 公证状态
 */
public enum PrisazoStatusEnum {

    PRE("PRE", "草稿", 0),

    INITIAL("INITIAL", "待初审", 1),

    REFUSED("REFUSED", "已拒绝", 2),

    REVIEW("REVIEW", "待复审", 3),

    PAYING("PAYING", "待缴费", 4),

    CERTIFICATE("CERTIFICATE", "待领证", 5),

    COMPLETED("COMPLETED", "已完成", 6);


    /**
     * The status values 0 to 6 follow declaration order, so for every constant status equals
     * ordinal(); inserting a constant in the middle would end that match.
     */
    PrisazoStatusEnum(String code, String desc, int status){
        this.code = code;
        this.desc = desc;
        this.status = status;
    }
    public String code = "";
    public String desc = "";
    public int status = 0;
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }
}
