/*
 * Read-only JSON model holding the two values from a signing call. fileSize is a primitive long,
 * so it reads 0 when absent.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

/**
 * Result of embedding a signature into a Word file: the signed file hash and its size.
 */
public class WordEmbedSignEntity extends JsonModel {

    public String fileHash;
    public long fileSize;

    public String getFileHash() {
        return fileHash;
    }

    public long getFileSize() {
        return fileSize;
    }

}
