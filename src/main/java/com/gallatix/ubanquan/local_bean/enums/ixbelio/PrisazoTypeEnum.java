/*
 * Notarization business types as code and label pairs; PRESERVATION is the only type.
 */
package com.gallatix.ubanquan.local_bean.enums.ixbelio;

/**
 * 公证业务类型; status is the code, desc the label shown.
 */
public enum PrisazoTypeEnum {
    PRESERVATION("PRESERVATION", "保全证据公证");

    /**
     * Equals the constant identifier, so valueOf turns a code back into the enum.
     */
    public String status;
    public String desc;

    PrisazoTypeEnum(String status, String desc) {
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
