/*
 * Data holder for one entry of the listPotential list in NewMainListEntity. It has the same fields
 * as NewMainAuctionEntity except author, declared in a different order. That order does not matter
 * in this class, because each accessor simply reads or writes its own public field.
 */
package com.gallatix.ubanquan.network.entity.new_main;

import app.json.JsonModel;

public class NewMainPotentEntity extends JsonModel{

    public String auctionNo;
    public String name;
    /**
     * endTime is a long that defaults to 0, so an unset end time reads as 0.
     */
    public long endTime;
    /**
     * The rates stay strings here as well, and any numeric handling is left to callers.
     */
    public String increaseRate;
    public int supFileType;
    public String fileType;
    public String themeKey;
    public String themeName;
    /**
     * level and levelName are set independently, so nothing stops them from disagreeing.
     */
    public String level;
    public String levelName;
    public String coverImg;
    public String totalIncreaseRate;
    public String serialNum;
    public String status;
    public String firstFrame;
    /**
     * nowBid sits apart from endTime in the field list, but like it, it defaults to 0 when never
     * set.
     */
    public long nowBid;
    public String productNo;

    // getter方法
    public String getAuctionNo() { return auctionNo; }
    public String getName() { return name; }
    public long getEndTime() { return endTime; }
    public String getIncreaseRate() { return increaseRate; }
    public int getSupFileType() { return supFileType; }
    public String getFileType() { return fileType; }
    public String getThemeKey() { return themeKey; }
    public String getThemeName() { return themeName; }
    public String getLevel() { return level; }
    public String getLevelName() { return levelName; }
    public String getCoverImg() { return coverImg; }

    public String getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getStatus() {
        return status;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public long getNowBid() {
        return nowBid;
    }

    public String getProductNo() {
        return productNo;
    }

    // setter方法
    public void setAuctionNo(String auctionNo) { this.auctionNo = auctionNo; }
    public void setName(String name) { this.name = name; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public void setIncreaseRate(String increaseRate) { this.increaseRate = increaseRate; }
    public void setSupFileType(int supFileType) { this.supFileType = supFileType; }
    public void setFileType(String fileType) { this.fileType = fileType; }
    public void setThemeKey(String themeKey) { this.themeKey = themeKey; }
    public void setThemeName(String themeName) { this.themeName = themeName; }
    public void setLevel(String level) { this.level = level; }
    public void setLevelName(String levelName) { this.levelName = levelName; }
    public void setCoverImg(String coverImg) { this.coverImg = coverImg; }

    public void setTotalIncreaseRate(String totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setNowBid(long nowBid) {
        this.nowBid = nowBid;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }
}
