/*
 * Holds the data of a single entry as mutable public fields, and NFTSplitVersionEntity keeps a
 * list of these. Each field has a getter that returns it and a setter that overwrites it without
 * validation.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170;

import app.json.JsonModel;

public class NFTSplitVersionSubEntity extends JsonModel {

    public String assetName;
    public String coverImg;
    public String fragmentName;
    /**
     * fragmentNo, fragmentNumber and serialNum are separate strings. Nothing here ties them
     * together or checks their format, and each stays null until set.
     */
    public String fragmentNo;
    public String fragmentNumber;
    /**
     * Nothing links level to levelName. Setting one leaves the other unchanged.
     */
    public int level;
    public String levelName;
    public String owner;
    /**
     * sellingPrice is a long that defaults to 0. The setter takes any value, negative included,
     * and stores it exactly as passed.
     */
    public long sellingPrice;
    public String serialNum;
    /**
     * status is free text, and no set of allowed values is enforced here.
     */
    public String status;

    public String getAssetName() {
        return assetName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public String getFragmentNo() {
        return fragmentNo;
    }

    public String getFragmentNumber() {
        return fragmentNumber;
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

    public String getStatus() {
        return status;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public void setFragmentNo(String fragmentNo) {
        this.fragmentNo = fragmentNo;
    }

    public void setFragmentNumber(String fragmentNumber) {
        this.fragmentNumber = fragmentNumber;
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

    public void setStatus(String status) {
        this.status = status;
    }
}
