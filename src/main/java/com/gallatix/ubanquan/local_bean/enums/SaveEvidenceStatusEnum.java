package com.gallatix.ubanquan.local_bean.enums;

public enum SaveEvidenceStatusEnum {

    EVIDENCE_UNSAVED("EVIDENCE_UNSAVED","未存证"),//存证状态
    PRE_EVIDENCE_SAVE("PRE_EVIDENCE_SAVE","待存证"),
    EVIDENCE_SAVING("EVIDENCE_SAVING","存证中"),
    EVIDENCE_SAVED("EVIDENCE_SAVED","已存证"),
    EVIDENCE_SAVE_FAILED("EVIDENCE_SAVE_FAILED","存证失败"),

    /**
     * These status strings match IxbelioStatusEnum exactly, so a status string maps across
     * both enums.
     */
    UN_PRISAZO("UN_PRISAZO","未公证"),//公证过程 N-1
    PRE_PRISAZO("PRE_PRISAZO","待公证"),//N
    PAYING("PAYING","待缴费"),//N+1
    PRE_AUDIT("PRE_AUDIT","待审核"),//N+2
    CERTIFICATE("CERTIFICATE","待领证"),//N+3
    REFUSED("REFUSED","已拒绝"),//-1
    /**
     * The desc here is "公证完成", while IxbelioStatusEnum says "已公证".
     */
    NOTARIZED("NOTARIZED","公证完成"),//N+4

    ;

    public String status;
    public String desc;
    SaveEvidenceStatusEnum(String lxzcz, String 离线暂存) {
        status=lxzcz;
        desc=离线暂存;
    }

    public String getDesc(){
        return desc;
    }
    public String getStatus(){
        return status;
    }
}
