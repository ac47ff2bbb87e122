/*
 * Names the input kinds a question can use, from plain text to a non-editable span, each with a
 * code, a Chinese label and an integer status.
 */
package com.gallatix.ubanquan.local_bean.enums.ixbelio;

/**
 * 问题类型
 */
public enum QuestionTypeEnum {

    TEXT("TEXT", " 纯文本", 0),

    SELECT("SELECT", "下拉框", 1),

    CHECK_BOX("CHECK_BOX", "多选框", 2),

    RADIO("RADIO", "单选框", 3),

    SLIDE("SLIDE", "滑动框", 4),

    SPAN("SPAN", "不可编辑", 5);


    /**
     * status runs 0 to 5 in declaration order, so it matches ordinal() for each constant.
     */
    QuestionTypeEnum(String code, String desc, int status){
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
