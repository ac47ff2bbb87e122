/*
 * Data holder for one entry of the listAuctioning list in NewMainListEntity. Its field set matches
 * NewMainGroundingEntity exactly, and NewMainPotentEntity differs only by lacking author, yet the
 * three share no base type. A field added to one of them must therefore be added to the others by
 * hand. Getters and setters read and write the public fields directly.
 */
package com.gallatix.ubanquan.network.entity.new_main;

import app.json.JsonModel;

public class NewMainAuctionEntity extends JsonModel{

    public String auctionNo;
    public String name;
    /**
     * endTime and nowBid are longs that default to 0 when they are absent, and nothing here states
     * their unit.
     */
    public long endTime;
    /**
     * Both rates are kept as strings rather than numbers, so callers must parse them before doing
     * any arithmetic.
     */
    public String increaseRate;
    /**
     * supFileType is an int while fileType is a string, and the class does nothing to keep the two
     * consistent.
     */
    public int supFileType;
    public String fileType;
    public String themeKey;
    public String author;
    public String themeName;
    public String level;
    public String levelName;
    public long nowBid;
    public String totalIncreaseRate;
    public String coverImg;
    public String firstFrame;
    public String productNo;
    /**
     * status is an unchecked string; which values are allowed is decided outside this class.
     */
    public String status;
    public String serialNum;

    // getter方法
    public String getAuctionNo() { return auctionNo; }
    public String getName() { return name; }
    public long getEndTime() { return endTime; }
    public String getIncreaseRate() { return increaseRate; }
    public int getSupFileType() { return supFileType; }
    public String getFileType() { return fileType; }
    public String getThemeKey() { return themeKey; }
    public String getAuthor() { return author; }
    public String getThemeName() { return themeName; }
    public String getLevel() { return level; }
    public String getLevelName() { return levelName; }
    public long getNowBid() { return nowBid; }
    public String getTotalIncreaseRate() { return totalIncreaseRate; }
    public String getCoverImg() { return coverImg; }
    public String getFirstFrame() { return firstFrame; }

    /**
     * These last three accessors, for productNo, status and serialNum, behave exactly like the
     * one-line accessors above.
     */
    public String getProductNo() {
        return productNo;
    }

    public String getStatus() {
        return status;
    }

    public String getSerialNum() {
        return serialNum;
    }

    // setter方法
    public void setAuctionNo(String auctionNo) { this.auctionNo = auctionNo; }
    public void setName(String name) { this.name = name; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public void setIncreaseRate(String increaseRate) { this.increaseRate = increaseRate; }
    public void setSupFileType(int supFileType) { this.supFileType = supFileType; }
    public void setFileType(String fileType) { this.fileType = fileType; }
    public void setThemeKey(String themeKey) { this.themeKey = themeKey; }
    public void setAuthor(String author) { this.author = author; }
    public void setThemeName(String themeName) { this.themeName = themeName; }
    public void setLevel(String level) { this.level = level; }
    public void setLevelName(String levelName) { this.levelName = levelName; }
    public void setNowBid(long nowBid) { this.nowBid = nowBid; }
    public void setTotalIncreaseRate(String totalIncreaseRate) { this.totalIncreaseRate = totalIncreaseRate; }
    public void setCoverImg(String coverImg) { this.coverImg = coverImg; }
    public void setFirstFrame(String firstFrame) { this.firstFrame = firstFrame; }
    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }
}
