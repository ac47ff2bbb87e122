/*
 * Holds one synthesis material item as thirteen public fields with getters and setters that read
 * or overwrite each field directly, applying no checks, defaults or conversions.
 */
package com.gallatix.ubanquan.network.entity.synthesis_task;

/**
 * Unlike the share entities and SynthesisTaskListEntity, this class neither extends JsonModel nor
 * implements Serializable, so it has no behaviour beyond the fields and accessors declared here.
 */
public class SynthesizeMateriaEntity {
    public String auctionNo;
    public String authorPenName;
    public String coverImg;
    public String fileType;
    public String firstFrame;
    /**
     * level is a boxed Integer and stays null when unset, while levelName is separate free text
     * with no mapping to the number.
     */
    public Integer level;
    public String levelName;
    /**
     * materialStatus and status are two independent String fields; nothing here derives one from
     * the other or limits either to a fixed set of values.
     */
    public String materialStatus;
    public String name;
    public String productNo;
    public String serialNum;
    public String status;
    /**
     * supFileType is an Integer while fileType is a String, and the two are stored and returned
     * independently.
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

    public String getMaterialStatus() {
        return materialStatus;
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

    public void setMaterialStatus(String materialStatus) {
        this.materialStatus = materialStatus;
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

    public void setSupFileType(Integer supFileType) {
        this.supFileType = supFileType;
    }
}
