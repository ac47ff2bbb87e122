/*
 * Data holder for one entry of the listShelvesAuction list in NewMainListEntity. Its fields match
 * NewMainAuctionEntity one for one, but it is a separate type, so code that handles both lists
 * cannot share one method without an interface or a conversion. Every accessor is a plain read or
 * write of the matching public field, with no checks.
 */
package com.gallatix.ubanquan.network.entity.new_main;

import app.json.JsonModel;

public class NewMainGroundingEntity extends JsonModel{

    public String auctionNo;
    public String name;
    /**
     * endTime defaults to 0 when unset, so 0 is also what a missing end time looks like.
     */
    public long endTime;
    /**
     * increaseRate and totalIncreaseRate are strings, so they must be parsed before they can be
     * compared or summed.
     */
    public String increaseRate;
    public int supFileType;
    public String fileType;
    public String themeKey;
    public String author;
    public String themeName;
    public String level;
    // 等级名称
    public String levelName;
    // 当前竞价
    public long nowBid;
    public String totalIncreaseRate;
    public String coverImg;
    public String firstFrame;
    /**
     * productNo, status and serialNum are strings with no format enforced, and each stays null
     * until set.
     */
    public String productNo;
    public String status;
    public String serialNum;

    // getter方法
    public String getAuctionNo() {
        return auctionNo;
    }

    public String getName() {
        return name;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIncreaseRate() {
        return increaseRate;
    }

    public int getSupFileType() {
        return supFileType;
    }

    public String getFileType() {
        return fileType;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getAuthor() {
        return author;
    }

    public String getThemeName() {
        return themeName;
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

    public String getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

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
    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIncreaseRate(String increaseRate) {
        this.increaseRate = increaseRate;
    }

    public void setSupFileType(int supFileType) {
        this.supFileType = supFileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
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

    public void setTotalIncreaseRate(String totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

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
