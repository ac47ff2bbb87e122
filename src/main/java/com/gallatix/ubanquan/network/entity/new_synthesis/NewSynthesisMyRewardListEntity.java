/*
 * Describes one item in a reward list: string identifiers, display fields, a status and two int
 * codes, each reachable through its public field or a plain getter and setter. It holds the same
 * fields as NewSynthesisMyMaterialListEntity minus materialStatus and productNo. Renaming a shared
 * field in one class leaves the other unchanged.
 */
package com.gallatix.ubanquan.network.entity.new_synthesis;

import app.json.JsonModel;

public class NewSynthesisMyRewardListEntity extends JsonModel {

    public String auctionNo;
    public String authorPenName;
    public String coverImg;
    public String fileType;
    public String firstFrame;
    /**
     * Both int fields default to 0 when unset. Nothing ties level to the levelName string, so a
     * setter call on one leaves the other stale.
     */
    public int level;
    public String levelName;
    public String name;
    public String serialNum;
    /**
     * status is a free-form String whose allowed values are not checked here, and a null is kept
     * as given.
     */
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

    public String getName() {
        return name;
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

    public void setName(String name) {
        this.name = name;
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
