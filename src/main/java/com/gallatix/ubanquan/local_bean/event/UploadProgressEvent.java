/*
 * Reports an upload's state with the byte counts and percentage found in UploadCompleteEvent, plus
 * the evidence site and package number also held by UploadRemoveEvent and UploadStopEvent. Those
 * two extra fields give it the same identifying set (id, objectKey, packageNo, evidenceSite) as
 * the stop and remove events. Every field is public with a matching getter and setter, and none is
 * checked or derived.
 */
package com.gallatix.ubanquan.local_bean.event;

import app.json.JsonModel;

public class UploadProgressEvent extends JsonModel {

    /**
     * 已经上传的进度
     */
    public long currentSize;

    /**
     * 取证网址
     */
    public String evidenceSite;

    /**
     * A String type code, in the same form as UploadCompleteEvent's fileType.
     */
    public String fileType;

    /**
     * 上传任务所对应的 id
     */
    public long id;

    /**
     * 上传的路径
     */
    public String objectKey;

    /**
     * 套餐编号
     */
    public String packageNo;

    /**
     * 上传百分比
     */
    public int percentage;

    /**
     * 文件总大小
     */
    public long sumSize;




    /**
     * Getters return the raw fields; percentage is never recomputed here from currentSize and
     * sumSize.
     */
    public long getCurrentSize() {
        return currentSize;
    }

    public String getEvidenceSite() {
        return evidenceSite;
    }

    public String getFileType() {
        return fileType;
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

    public int getPercentage() {
        return percentage;
    }

    public long getSumSize() {
        return sumSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public void setEvidenceSite(String evidenceSite) {
        this.evidenceSite = evidenceSite;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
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

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setSumSize(long sumSize) {
        this.sumSize = sumSize;
    }
}
