/*
 * Holds the videoFile object of NFTDetailEntity: a bucket name, an object key and a sub-object
 * key, a file type and a sha256 string. All of them are plain Strings with no validation.
 */
package com.gallatix.ubanquan.network.entity.nft.detail;

import app.json.JsonModel;

public class NFTVideoFileEntity extends JsonModel {
    public String bucketName;
    public String fileType;
    public String objectKey;
    /**
     * Stored as the given text; nothing in this class computes it or compares it against file
     * contents.
     */
    public String sha256;
    public String subObjectKey;

    public String getBucketName() {
        return bucketName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getSha256() {
        return sha256;
    }

    public String getSubObjectKey() {
        return subObjectKey;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public void setSubObjectKey(String subObjectKey) {
        this.subObjectKey = subObjectKey;
    }
}
