/*
 * Enumerates the business scenes that uploaded material belongs to, each holding a code identical
 * to its constant name plus a Chinese label.
 */
package com.gallatix.ubanquan.local_bean.enums.ixbelio;

/**
 * 资料上传业务场景
 */
public enum BusinessSceneEnum {

    //申请人
    APPLY("APPLY", "申请人"),
    //补充证据
    SUPPLEMENT_EVIDENCE("SUPPLEMENT_EVIDENCE", "补充证据"),

    //询问笔录
    ASK_NOTE("ASK_NOTE", "询问笔录"),
    //公证支付
    PRISAZO_PAYMENT("PRISAZO_PAYMENT", "公证支付"),
    //回执单
    RECEIPT("RECEIPT", "回执单"),
    //公证申请书
    APPLICATION_IXBELIO("APPLICATION_IXBELIO", "公证申请书"),

    /**
     * 受理通知书
     */
    ACCEPT_BOOK("ACCEPT_BOOK", "受理通知书"),

    /**
     * 公证书
     */
    PRISAZO_BOOK("PRISAZO_BOOK", "公证书"),

    /**
     * 补充询问
     */
    SUPPLEMENT_ASK("SUPPLEMENT_ASK", "补充询问");

    /**
     * Because code equals name() for every constant here, either one gives the same string form of
     * a constant.
     */
    BusinessSceneEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }
    public String code = "";
    public String desc = "";
    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }
}
