/*
 * Holds one auction listing as a plain value object extending JsonModel, with no logic of its own.
 * All nineteen fields are public and each also has a getter and a setter, so direct field access
 * and the accessors read and write the same state. Identifiers, display text, media references,
 * level, theme and rate strings, and the numeric endTime and nowBid are stored as given, with no
 * validation or conversion. The rates stay as strings, so a caller must parse them before doing
 * any arithmetic.
 */
package com.gallatix.ubanquan.network.entity.nft.find;

import app.json.JsonModel;

public class NFTPageAuctionEntity extends JsonModel {

    public String auctionNo;
    public String author;
    public String countDownDescribe;
    public String coverImg;
    /**
     * Primitive long, so an end time that was never set reads as 0, which a countdown would see as
     * a moment long past.
     */
    public long endTime;
    public String fileType;
    public String firstFrame;
    /**
     * Kept as a String, like totalIncreaseRate, so comparing or summing rates needs parsing first,
     * and parsing throws NumberFormatException on text that is not a number.
     */
    public String increaseRate;
    public String level;
    public String levelName;
    public String name;
    /**
     * Primitive long, so a bid that was never set reads as 0 and cannot be told apart from a real
     * zero bid. MyDraraRoEntity keeps nowBid as a nullable Long instead.
     */
    public long nowBid;
    public String productNo;
    public String serialNum;
    public String status;
    /**
     * An int that reads 0 when unset, while fileType beside it is a String that reads null when
     * unset.
     */
    public int supFileType;
    public String themeKey;
    public String themeName;
    public String totalIncreaseRate;

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getAuthor() {
        return author;
    }

    public String getCountDownDescribe() {
        return countDownDescribe;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public String getIncreaseRate() {
        return increaseRate;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getName() {
        return name;
    }

    public long getNowBid() {
        return nowBid;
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

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCountDownDescribe(String countDownDescribe) {
        this.countDownDescribe = countDownDescribe;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * Takes a primitive, so passing a null Long here unboxes it and throws NullPointerException
     * before the assignment runs.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setIncreaseRate(String increaseRate) {
        this.increaseRate = increaseRate;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes a primitive, so passing a null Long, for example a nowBid copied from MyDraraRoEntity,
     * throws NullPointerException while unboxing, before the field changes.
     */
    public void setNowBid(long nowBid) {
        this.nowBid = nowBid;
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

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setTotalIncreaseRate(String totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }
}
