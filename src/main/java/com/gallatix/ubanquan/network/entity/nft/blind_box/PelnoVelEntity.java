/*
 * Holds one listing as public fields, with getters that return them and setters that only assign,
 * so there is no shared state or call order. endTime is the only boxed field; every other numeric
 * field is a primitive long or int that reads 0 when never set. Many names match
 * NFTAssetListEntity fields, but this class adds gmtCreate, oversellSuspend and sessionStatus.
 */
package com.gallatix.ubanquan.network.entity.nft.blind_box;

import app.json.JsonModel;

public class PelnoVelEntity extends JsonModel {
     public String auctionNo; //盲盒编号
     public String author; //作者
     /**
      * Null means no value was set. Unboxing it then, e.g. long t = getEndTime(), throws
      * NullPointerException, so test for null first.
      */
     public Long endTime; //活动结束时间
     public String coverImg; //封面图
     public String fileType;
     public String firstFrame;
     public long gmtCreate;
     public String level;
     public String levelName;
     public long nowBid;
     /**
      * Any int is stored as given; no method limits its range.
      */
     public int oversellSuspend;
     public String serialNum;
     /**
      * Text, so compare it with equals; == on two String objects compares references.
      */
     public String sessionStatus;
     public int supFileType;
     public String themeKey;
     public String themeName;
     public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
     * Returns the boxed value as stored, including null. Compare two Long results with equals or
     * after unboxing, because == compares references.
     */
    public Long getEndTime() {
        return endTime;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public long getNowBid() {
        return nowBid;
    }

    public int getOversellSuspend() {
        return oversellSuspend;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getSessionStatus() {
        return sessionStatus;
    }

    public int getSupFileType() {
        return supFileType;
    }

    public String getThemeKey() {
        return themeKey;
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

    /**
     * Passing null clears the end time, which the primitive endTime in NFTAssetListEntity cannot
     * express.
     */
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNowBid(long nowBid) {
        this.nowBid = nowBid;
    }

    public void setOversellSuspend(int oversellSuspend) {
        this.oversellSuspend = oversellSuspend;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setSessionStatus(String sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public void setSupFileType(int supFileType) {
        this.supFileType = supFileType;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

}
