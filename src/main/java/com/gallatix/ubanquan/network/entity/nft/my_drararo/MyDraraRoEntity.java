/*
 * Holds one auction entry together with its session fields as a plain JsonModel subclass with no
 * logic. All seventeen fields are public and each has a getter and a setter that read and write
 * the same state. Both bid values are nullable Long objects, so a missing bid stays null instead
 * of 0, while endTime and supFileType are primitives that read 0 when unset. sessionStatus and
 * status are separate strings, and nothing here ties one to the other.
 */
package com.gallatix.ubanquan.network.entity.nft.my_drararo;

import app.json.JsonModel;

public class MyDraraRoEntity extends JsonModel {

    public String auctionNo;
    public String author;
    public String coverImg;
    public long endTime;
    public String fileType;
    public String firstFrame;
    public String level;
    public String levelName;
    /**
     * Comparing myBid and nowBid with == tests object identity, not value, so two bids of 500 can
     * compare unequal; use equals, and check for null before unboxing them for < or >.
     */
    public Long myBid;
    public String name;
    public Long nowBid;
    public String serialNum;
    public String sessionNo;
    public String sessionStatus;
    public String status;
    public int supFileType;
    public String themeName;

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverImg() {
        return coverImg;
    }

    /**
     * Returns 0 when the end time was never set.
     */
    public long getEndTime() {
        return endTime;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * May return null, and assigning the result to a long unboxes it and throws
     * NullPointerException.
     */
    public Long getMyBid() {
        return myBid;
    }

    public String getName() {
        return name;
    }

    public Long getNowBid() {
        return nowBid;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public String getSessionStatus() {
        return sessionStatus;
    }

    public String getStatus() {
        return status;
    }

    public int getSupFileType() {
        return supFileType;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Accepts null, which stays distinct from a stored bid of 0.
     */
    public void setMyBid(Long myBid) {
        this.myBid = myBid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowBid(Long nowBid) {
        this.nowBid = nowBid;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    public void setSessionStatus(String sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupFileType(int supFileType) {
        this.supFileType = supFileType;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
