/*
 * Upload task states, each held as a code and a label. SUCCEED is the only value, so any other
 * stored code has no matching constant.
 */
package com.gallatix.ubanquan.local_bean.enums;

/**
 * 本地上传任务状态, stored in LocalUploadTaskEntity.uploadStatus and submitStatus.
 */
public enum LocalUploadTaskStatusEnum {
    SUCCEED("SUCCEED", "成功");

    public String status;
    public String desc;

    LocalUploadTaskStatusEnum(String status, String desc) {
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
