/*
 * Holds one asset record as public fields. Each field can be read directly or through a getter
 * that returns it unchanged. Every field except maxAmount also has a setter that only assigns it.
 * No method reads another field or checks a value, so there is no shared state or call order to
 * keep. A field holds whatever the last write put there, or the Java default if nothing wrote it.
 */
package com.gallatix.ubanquan.network.entity.nft.asset;

import app.json.JsonModel;

/**
 * Extends JsonModel, unlike PelnoVelNewOpenResultEntity and its item class, which extend nothing.
 * The item class has this class's field names minus author, maxAmount, transactionMode and
 * tradeStatus, but most of its fields are typed Object, so copying between the two needs a
 * conversion for each field.
 */
public class NFTAssetListEntity extends JsonModel {
    public String contractName; //合同名称
    public String advice; //审核意见
    public String auctionNo; //拍卖编号
    /**
     * Primitive int, so an unset status reads 0 and cannot be told apart from a status that really
     * is 0.
     */
    public int auditStatus; //审核状态
    public String author; //作者名称
    public String coverImg; //藏品封面图
    /**
     * Primitive long, so it is 0 when absent. PelnoVelEntity declares its endTime as a boxed Long
     * instead.
     */
    public long endTime; //活动结束时间
    public String extraData;
    public String fileType;
    public String firstFrame;
    public long gmtInvoke;
    /**
     * The rates and maxAmount are kept as text. Turning one into a number, e.g. new
     * BigDecimal(increaseRate), throws NumberFormatException on non-numeric text and
     * NullPointerException on null, so check before parsing.
     */
    public String increaseRate;
    public long lastOwnerTime;
    public String level;
    public String levelName;
    /**
     * Has a getter but no setter, so the public field is the only way to write it.
     */
    public String maxAmount;
    public String name;
    /**
     * Same long type as nowBid in DraraRoEntity and PelnoVelEntity, but
     * PelnoVelNewOpenResultEntityEntity holds it as Object.
     */
    public long nowBid;
    public String productCode;
    public String productName;
    public String productNo;
    public String serialNum;
    public String sourceImg;
    public String status;
    public int supFileType;
    public String themeKey;
    public String themeName;
    public String transactionMode;
    public String totalIncreaseRate;
    public int totalBiddingNum;
    public int totalSessionNum;
    /**
     * The only boxed field in this class. It stays null until set, and unboxing it then, e.g. int
     * s = getTradeStatus(), throws NullPointerException.
     */
    public Integer tradeStatus;

    public String getContractName() {
        return contractName;
    }

    public String getAdvice() {
        return advice;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public long getGmtInvoke() {
        return gmtInvoke;
    }

    public String getIncreaseRate() {
        return increaseRate;
    }

    public long getLastOwnerTime() {
        return lastOwnerTime;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getName() {
        return name;
    }

    public long getNowBid() {
        return nowBid;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getSourceImg() {
        return sourceImg;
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

    public int getTotalBiddingNum() {
        return totalBiddingNum;
    }

    public String getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public int getTotalSessionNum() {
        return totalSessionNum;
    }

    /**
     * Returns the boxed value as stored. Use equals, or unbox after a null check, because ==
     * between two Integer objects compares references, which only happen to match for small cached
     * values such as 1 and 1.
     */
    public Integer getTradeStatus() {
        return tradeStatus;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setGmtInvoke(long gmtInvoke) {
        this.gmtInvoke = gmtInvoke;
    }

    public void setIncreaseRate(String increaseRate) {
        this.increaseRate = increaseRate;
    }

    public void setLastOwnerTime(long lastOwnerTime) {
        this.lastOwnerTime = lastOwnerTime;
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

    public void setNowBid(long nowBid) {
        this.nowBid = nowBid;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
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

    public void setTotalBiddingNum(int totalBiddingNum) {
        this.totalBiddingNum = totalBiddingNum;
    }

    public void setTotalIncreaseRate(String totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public void setTotalSessionNum(int totalSessionNum) {
        this.totalSessionNum = totalSessionNum;
    }

    /**
     * Accepts null, which puts the field back into its unset state.
     */
    public void setTradeStatus(Integer tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }
}
