/*
 * Holds the contractInfo object of NFTDetailEntity as six String fields, each with a plain getter
 * and setter. Nothing is parsed or checked, so any field may be null when it is unset.
 */
package com.gallatix.ubanquan.network.entity.nft.detail;

import app.json.JsonModel;

public class NFTContractInfoEntity extends JsonModel {
    public String contractAddress;
    /**
     * Kept as opaque text; no format or length is enforced here.
     */
    public String fingerprint;
    public String prove;
    /**
     * Spelled assetsId, while NFTDetailEntity has its own assetId field; the two are separate
     * fields and nothing here links them.
     */
    public String assetsId;
    public String author;
    public String creationRight;

    public String getAssetsId() {
        return assetsId;
    }

    public String getAuthor() {
        return author;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public String getCreationRight() {
        return creationRight;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getProve() {
        return prove;
    }

    public void setAssetsId(String assetsId) {
        this.assetsId = assetsId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public void setCreationRight(String creationRight) {
        this.creationRight = creationRight;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setProve(String prove) {
        this.prove = prove;
    }
}
