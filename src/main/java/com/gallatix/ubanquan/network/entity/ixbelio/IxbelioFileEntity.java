/*
 * Mutable JSON model of one notarization file, with a getter and a setter for every field, so it
 * can be filled on the client or read from a response. It carries the same seven fields as
 * IxbelioAppendFileEntity, so converting between the two is a field-by-field copy.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

/**
 * A file of a notarization application; size in bytes, uploadTime in milliseconds.
 */
public class IxbelioFileEntity extends JsonModel {

    public String name;
    public String path;
    /**
     * A primitive long that defaults to 0 until set.
     */
    public long size;
    /**
     * Also defaults to 0 when never set.
     */
    public long uploadTime;
    public String bucketName;
    public String businessScene;
    public String businessFileType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBusinessScene() {
        return businessScene;
    }

    public void setBusinessScene(String businessScene) {
        this.businessScene = businessScene;
    }

    public String getBusinessFileType() {
        return businessFileType;
    }

    public void setBusinessFileType(String businessFileType) {
        this.businessFileType = businessFileType;
    }

}
