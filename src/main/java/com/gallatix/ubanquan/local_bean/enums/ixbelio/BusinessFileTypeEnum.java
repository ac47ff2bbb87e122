/*
 * Lists the kinds of uploaded material, each pairing a code string with a Chinese display label
 * that callers read through getCode and getDesc.
 */
package com.gallatix.ubanquan.local_bean.enums.ixbelio;

/**
 * 资料类型枚举
 */
public enum BusinessFileTypeEnum {

    //身份证背面
    ID_CARD_BACK("ID_CARD_BACK", "自然人身份证背面"),

    //身份证正面
    ID_CARD_FRONT("ID_CARD_FRONT", "自然人身份证正面"),

    //营业执照
    LICENSE("LICENSE", "营业执照"),

    //代表人身份证的反面
    LEGAL_PERSON_BACK("LEGAL_PERSON_BACK", "法人身份证反面"),
    //代表人身份证的正面
    LEGAL_PERSON_FRONT("LEGAL_PERSON_FRONT", "法人身份证正面"),
    //身份证真实性校验
    ID_CARD_REAL_CHECK("ID_CARD_REAL_CHECK", "身份证真实性校验"),
    //拍摄视频
    ID_CARD_REAL_CHECK_VIDEO("ID_CARD_REAL_CHECK_VIDEO", "身份证真实性校验视频"),
    //证明文件
    OTHER_INTEREST_PROVE("OTHER_INTEREST_PROVE", "其他利害相关证明"),




    /**
     * 签名
     */
    SIGNATURE("ASK_NOTE_SIGNATURE", "询问笔录签名"),

    /**
     * 受理通知书
     */
    ACCEPT_BOOK_SIGNATURE("ACCEPT_BOOK_SIGNATURE", "受理通知书签名"),

    /**
     * 办理公证申请表
     */
    APPLICATION_FOR_SIGNATURE("APPLICATION_FOR_SIGNATURE", "公证申请表签名"),


    /**
     * 补充询问签名
     */
    SUPPLY_ASK_SIGNATURE("SUPPLY_ASK_SIGNATURE", "补充询问签名"),

    /**
     * WORD转PDF,供预览使用
     */
    SUPPLEMENT_ASK_CONVERT_PDF_PREVIEW("SUPPLEMENT_ASK_CONVERT_PDF_PREVIEW", "WORD转PDF-供预览"),

    /**
     * 加入签名之后的word转pdf
     */
    SUPPLEMENT_ASK_WORD_ATTACH_SIGN("SUPPLEMENT_ASK_WORD_ATTACH_SIGN", "签名后的PDF"),
    /**
     * 补充询问上传的原始word
     */
    SUPPLEMENT_ASK_BASE_WORD("SUPPLEMENT_ASK_BASE_WORD", "最原始的补充询问WORD"),

    /**
     * 回执单
     */
    RECEIPT("RECEIPT", "回执单");


    /**
     * The field initializers run first and assign empty strings, then these assignments replace
     * them, so every constant ends up with the code and label given in its declaration.
     */
    BusinessFileTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }
    public String code = "";
    public String desc = "";
    /**
     * Returns the code string, which matches the constant name for every constant except
     * SIGNATURE, whose code is ASK_NOTE_SIGNATURE; for that constant name() and getCode() give
     * different text.
     */
    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }
}
