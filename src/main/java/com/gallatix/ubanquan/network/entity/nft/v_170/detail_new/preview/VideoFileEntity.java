/*
 * Holds a single objectKey string with a getter and no setter.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.preview;

import app.json.JsonModel;

/**
 * A video file by its object key.
 */
public class VideoFileEntity extends JsonModel {

    public String objectKey;

    public String getObjectKey() {
        return objectKey;
    }

}
