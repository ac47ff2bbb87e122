/*
 * Read-only model of a preview file. supFileType is a plain int, so a missing type reads as 0, and
 * firstFrame applies to video files.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.preview;

import app.json.JsonModel;

/**
 * A preview file: type code (SupFileTypeEnum), object address and first video frame.
 */
public class FilesEntity extends JsonModel {

    public int supFileType;
    public String address;
    public String firstFrame;

    public int getSupFileType() {
        return supFileType;
    }

    public String getAddress() {
        return address;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

}
