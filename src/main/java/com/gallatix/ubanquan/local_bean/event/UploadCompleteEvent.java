/*
 * Holds the final state of one upload task as a JsonModel: its id, the object key it was stored
 * under, the file type, and byte counts with a percentage. The class does not derive percentage,
 * so whoever fills the event must set it alongside currentSize and sumSize.
 */
package com.gallatix.ubanquan.local_bean.event;

import app.json.JsonModel;

public class UploadCompleteEvent extends JsonModel {

    /**
     * 已经上传的进度
     */
    public long currentSize;

    /**
     * Kept as a String here, while NewSynthesisEntity stores its fileType as an int.
     */
    public String fileType;

    /**
     * 上传任务的 id
     */
    public long id;

    /**
     * 上传的路径
     */
    public String objectKey;


    /**
     * 上传百分比
     */
    public int percentage;

    /**
     * 文件总大小
     */
    public long sumSize;


    /**
     * Getters return the public fields unchanged, so reading a field directly gives the same
     * value.
     */
    public long getCurrentSize() {
        return currentSize;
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

    public int getPercentage() {
        return percentage;
    }

    public long getSumSize() {
        return sumSize;
    }

    /**
     * Setting currentSize leaves percentage untouched; for 512 of 2048 bytes the sender would also
     * set 25.
     */
    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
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

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setSumSize(long sumSize) {
        this.sumSize = sumSize;
    }
}
