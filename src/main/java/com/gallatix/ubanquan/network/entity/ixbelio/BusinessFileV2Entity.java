/*
 * Read-only counterpart of IxbelioFileEntity without size or upload time. It holds five strings
 * with getters only, and path together with bucketName locates the object.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

/**
 * A stored business file of a notarization: object path, bucket, scene and type codes.
 */
public class BusinessFileV2Entity extends JsonModel {

    public String name;
    public String path;
    public String bucketName;
    public String businessScene;
    public String businessFileType;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getBusinessScene() {
        return businessScene;
    }

    public String getBusinessFileType() {
        return businessFileType;
    }

}
