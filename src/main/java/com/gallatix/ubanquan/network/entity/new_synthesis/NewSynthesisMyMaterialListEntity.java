/*
 * Describes one item in a material list: string identifiers, display fields, two status strings
 * and two int codes, each with a plain getter and setter. Its fields match
 * NewSynthesisMyRewardListEntity plus materialStatus and productNo. The two classes share no
 * supertype beyond JsonModel, so code that handles both must treat them separately.
 */
package com.gallatix.ubanquan.network.entity.new_synthesis;

import app.json.JsonModel;

public class NewSynthesisMyMaterialListEntity extends JsonModel {

    public String auctionNo;
    public String authorPenName;
    public String coverImg;
    public String fileType;
    public String firstFrame;
    /**
     * level and supFileType are primitive int and default to 0, so an unset value reads the same
     * as 0. Nothing here keeps the levelName string in step with level.
     */
    public int level;
    public String levelName;
    /**
     * materialStatus and status are separate fields that no code here links, so setting one leaves
     * the other as it was.
     */
    public String materialStatus;
    public String name;
    /**
     * productNo has no counterpart field in the reward list item.
     */
    public String productNo;
    public String serialNum;
    public String status;
    public int supFileType;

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

    public int getLevel() {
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

    public int getSupFileType() {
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

    public void setLevel(int level) {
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

    public void setSupFileType(int supFileType) {
        this.supFileType = supFileType;
    }
}
