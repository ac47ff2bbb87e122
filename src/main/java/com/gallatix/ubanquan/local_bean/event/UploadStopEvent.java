/*
 * Holds the four identifying fields of an upload task, the same set as UploadRemoveEvent, so the
 * two event types differ only by their class.
 */
package com.gallatix.ubanquan.local_bean.event;

import app.json.JsonModel;

public class UploadStopEvent extends JsonModel {

    /**
     * 套餐编号
     */
    public String packageNo;

    /**
     * 上传的路径
     */
    public String objectKey;

    /**
     * 上传任务所对应的 id
     */
    public long id;

    /**
     * 取证网址
     */
    public String evidenceSite;

    /**
     * Unset string fields stay null and id stays 0; the accessors apply no defaults or checks.
     */
    public String getEvidenceSite() {
        return evidenceSite;
    }

    public long getId() {
        return id;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public void setEvidenceSite(String evidenceSite) {
        this.evidenceSite = evidenceSite;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }
}
