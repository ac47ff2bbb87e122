/*
 * Holds one synthesis reward item in twelve public fields with plain getters and setters. Its
 * field set is that of SynthesizeMateriaEntity minus materialStatus, though the two classes are
 * unrelated types.
 */
package com.gallatix.ubanquan.network.entity.synthesis_task;

/**
 * Extends no class and implements no interface, so it keeps Object's default equals and hashCode,
 * and two instances with equal fields compare unequal.
 */
public class SynthesizeRewardEntity {

    public String auctionNo;
    public String authorPenName;
    public String coverImg;
    public String fileType;
    public String firstFrame;
    /**
     * Boxed Integer, null until set; a caller comparing levels must check for null before
     * unboxing.
     */
    public Integer level;
    public String levelName;
    public String name;
    public String productNo;
    public String serialNum;
    /**
     * status is free text, and no allowed values are enforced here.
     */
    public String status;
    /**
     * supFileType is an Integer kept apart from the String fileType; neither is derived from the
     * other.
     */
    public Integer supFileType;

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getAuthorPenName() {
        return authorPenName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFirstFrame() {
        return firstFrame;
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

    public String getProductNo() {
        return productNo;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getStatus() {
        return status;
    }

    public Integer getSupFileType() {
        return supFileType;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuthorPenName(String authorPenName) {
        this.authorPenName = authorPenName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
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

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Like every setter here, it stores the argument as given, including null.
     */
    public void setSupFileType(Integer supFileType) {
        this.supFileType = supFileType;
    }
}
