/*
 * Groups the preview media. fileVO and files share FilesEntity, so the main file and the gallery
 * items carry the same type code, address and first frame, while the video is referenced only by
 * its object key.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.preview;

import app.json.JsonModel;
import java.util.List;

/**
 * Preview files of the detail page: the main file, the video and the gallery.
 */
public class AuctionDetailPreviewEntity extends JsonModel {

    public FilesEntity fileVO;
    public VideoFileEntity videoFile;
    public List<FilesEntity> files;

    public FilesEntity getFileVO() {
        return fileVO;
    }

    public VideoFileEntity getVideoFile() {
        return videoFile;
    }

    public List<FilesEntity> getFiles() {
        return files;
    }

}
