/*
 * Describes one entry of NFTSynthesizeProgressEntity's list as public mutable fields with matching
 * getters and setters. It shares assetName, coverImg, level, levelName, owner, sellingPrice,
 * serialNum and status with NFTSplitVersionSubEntity. Where that class has the fragment fields,
 * this one has sourceName, sourceNo and sourceNumber, and neither class extends the other.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170;

import app.json.JsonModel;

public class NFTSynthesizeProgressSubEntity extends JsonModel {
    public String assetName;
    public String coverImg;
    /**
     * level defaults to 0 and levelName to null, and each setter changes only its own field.
     */
    public int level;
    public String levelName;
    public String owner;
    /**
     * A long, so amounts past the int range fit. It defaults to 0 and is stored exactly as passed
     * in.
     */
    public long sellingPrice;
    public String serialNum;
    public String sourceName;
    /**
     * The source identifiers are unchecked strings that stay null until set.
     */
    public String sourceNo;
    public String sourceNumber;
    public String status;

    public String getAssetName() {
        return assetName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getOwner() {
        return owner;
    }

    public long getSellingPrice() {
        return sellingPrice;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public String getSourceNumber() {
        return sourceNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setSellingPrice(long sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public void setSourceNumber(String sourceNumber) {
        this.sourceNumber = sourceNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
