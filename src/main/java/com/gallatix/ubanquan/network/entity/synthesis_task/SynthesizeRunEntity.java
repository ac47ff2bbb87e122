/*
 * Holds one synthesis run record in fifteen public fields with plain getters and setters. It
 * covers asset and product identifiers, a hash, level data, a synthesis time and type labels.
 * Nothing is validated or derived, and each accessor reads or writes its field directly.
 */
package com.gallatix.ubanquan.network.entity.synthesis_task;

/**
 * Extends no class, so it has no behaviour beyond the accessors declared here, and instances use
 * identity-based equals and hashCode.
 */
public class SynthesizeRunEntity {


    public String assetName;
    public String auctionNo;
    public String coverImg;
    /**
     * hash is stored as opaque text; this class never computes or checks it.
     */
    public String hash;
    public Integer level;
    public String levelName;
    public String name;
    /**
     * number is a String, so leading zeros or non-numeric text pass through unchanged.
     */
    public String number;
    public String productNo;
    public String resourceNo;
    public String serialNum;
    /**
     * Boxed Long, null when unset; its unit is not defined here, and unboxing a null value throws
     * NullPointerException.
     */
    public Long synthesizeTime;
    /**
     * taskType and type are separate free-text fields, and no fixed set of values is enforced for
     * either.
     */
    public String taskType;
    /**
     * Same name and String type as themeKey in ShareNFTInfoEntity and ShareThemeInfoEntity;
     * nothing here checks that the value matches either.
     */
    public String themeKey;
    public String type;

    public String getAssetName() {
        return assetName;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getHash() {
        return hash;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getResourceNo() {
        return resourceNo;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public Long getSynthesizeTime() {
        return synthesizeTime;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getType() {
        return type;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setResourceNo(String resourceNo) {
        this.resourceNo = resourceNo;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setSynthesizeTime(Long synthesizeTime) {
        this.synthesizeTime = synthesizeTime;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    /**
     * Stores the argument unchanged, including null.
     */
    public void setType(String type) {
        this.type = type;
    }
}
