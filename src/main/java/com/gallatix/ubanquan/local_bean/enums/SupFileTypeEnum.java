/*
 * Broad file categories, each with a code, a numeric code from 1 to 5 and a Chinese label.
 */
package com.gallatix.ubanquan.local_bean.enums;

public enum SupFileTypeEnum {
    IMAGE("IMAGE",1,"图片"),
    DOC("DOC",2,"文档"),
    VIDEO("VIDEO",3,"视频"),
    AUDIO("AUDIO",4,"音频"),
    UNKNOWN("UNKNOWN",5,"未知")
    ;

    public String status;
    /**
     * Set explicitly, yet equal to ordinal() plus one, e.g. DOC is 2.
     */
    public int statusCode;
    public String desc;
    SupFileTypeEnum(String lxzcz,int code, String 离线暂存) {
        status=lxzcz;
        statusCode=code;
        desc=离线暂存;
    }

    public String getDesc(){
        return desc;
    }
    public String getStatus(){
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
