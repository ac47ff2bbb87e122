/*
 * Holds one opened item as 28 public fields, 20 typed Object and 8 typed String. Getters return
 * fields unchanged, setters only assign, and toString prints every field. The field names are
 * those of NFTAssetListEntity without author, maxAmount, transactionMode and tradeStatus, so code
 * that moves an item into that class must convert each Object to the long, int or String the other
 * class declares. It extends nothing and keeps no state beyond its fields.
 */
package com.gallatix.ubanquan.network.entity.nft.blind_box;

/**
 * One opened item in PelnoVelNewOpenResultEntity.data. Many fields are typed Object, so each value
 * keeps whatever type the parser produced. Check with instanceof before casting.
 */
public class PelnoVelNewOpenResultEntityEntity {
    public Object advice;
    public String auctionNo;
    public Object auditStatus;
    public Object contractName;
    public String coverImg;
    /**
     * To read it as a time, test instanceof Number and call longValue(). A direct cast to Long
     * throws ClassCastException when the field holds an Integer or a String.
     */
    public Object endTime;
    public String extraData;
    public Object fileType;
    public Object firstFrame;
    /**
     * Held as Object, while NFTAssetListEntity keeps gmtInvoke and lastOwnerTime as long.
     * Converting a null here to that long needs an explicit choice, such as 0.
     */
    public Object gmtInvoke;
    public Object increaseRate;
    public Object lastOwnerTime;
    public Object level;
    public Object levelName;
    public String name;
    /**
     * Declared long in NFTAssetListEntity and PelnoVelEntity but Object here. Copying it into
     * either class needs e.g. ((Number) nowBid).longValue(), and that cast throws
     * ClassCastException when nowBid holds a String.
     */
    public Object nowBid;
    public Object productCode;
    public Object productName;
    /**
     * One of the eight String fields, which can be used as text directly, unlike the Object ones.
     */
    public String productNo;
    public String serialNum;
    public Object sourceImg;
    public Object status;
    /**
     * Declared int in NFTAssetListEntity and PelnoVelEntity. Here null means unset, while in those
     * classes an unset value reads 0.
     */
    public Object supFileType;
    public String themeKey;
    public String themeName;
    /**
     * Declared int in NFTAssetListEntity. A Number here converts through intValue(), which drops
     * high bits when the value exceeds the int range, e.g. 4294967297L becomes 1.
     */
    public Object totalBiddingNum;
    public Object totalIncreaseRate;
    public Object totalSessionNum;

    public Object getAdvice() {
        return advice;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public Object getContractName() {
        return contractName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public Object getEndTime() {
        return endTime;
    }

    public String getExtraData() {
        return extraData;
    }

    public Object getFileType() {
        return fileType;
    }

    public Object getFirstFrame() {
        return firstFrame;
    }

    public Object getGmtInvoke() {
        return gmtInvoke;
    }

    public Object getIncreaseRate() {
        return increaseRate;
    }

    public Object getLastOwnerTime() {
        return lastOwnerTime;
    }

    public Object getLevel() {
        return level;
    }

    public Object getLevelName() {
        return levelName;
    }

    public String getName() {
        return name;
    }

    public Object getNowBid() {
        return nowBid;
    }

    public Object getProductCode() {
        return productCode;
    }

    public Object getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public Object getSourceImg() {
        return sourceImg;
    }

    public Object getStatus() {
        return status;
    }

    public Object getSupFileType() {
        return supFileType;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public Object getTotalBiddingNum() {
        return totalBiddingNum;
    }

    public Object getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public Object getTotalSessionNum() {
        return totalSessionNum;
    }

    /**
     * Accepts any object, including null; the declared type puts no limit on what is stored.
     */
    public void setAdvice(Object advice) {
        this.advice = advice;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setContractName(Object contractName) {
        this.contractName = contractName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setFileType(Object fileType) {
        this.fileType = fileType;
    }

    public void setFirstFrame(Object firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setGmtInvoke(Object gmtInvoke) {
        this.gmtInvoke = gmtInvoke;
    }

    public void setIncreaseRate(Object increaseRate) {
        this.increaseRate = increaseRate;
    }

    public void setLastOwnerTime(Object lastOwnerTime) {
        this.lastOwnerTime = lastOwnerTime;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public void setLevelName(Object levelName) {
        this.levelName = levelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowBid(Object nowBid) {
        this.nowBid = nowBid;
    }

    public void setProductCode(Object productCode) {
        this.productCode = productCode;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setSourceImg(Object sourceImg) {
        this.sourceImg = sourceImg;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setSupFileType(Object supFileType) {
        this.supFileType = supFileType;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setTotalBiddingNum(Object totalBiddingNum) {
        this.totalBiddingNum = totalBiddingNum;
    }

    public void setTotalIncreaseRate(Object totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public void setTotalSessionNum(Object totalSessionNum) {
        this.totalSessionNum = totalSessionNum;
    }

    /**
     * Prints all 28 fields by string concatenation, which turns null into the text null and calls
     * toString on every non-null Object value.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and Object fields are not. A null themeKey
        // prints themeKey='null' while a null status prints status=null, and an Object field
        // holding the String 5 prints status=5, the same as the Integer 5.
        return "PelnoVelNewOpenResultEntityEntity{" +
                "themeKey='" + themeKey + '\'' +
                ", themeName='" + themeName + '\'' +
                ", productCode=" + productCode +
                ", coverImg='" + coverImg + '\'' +
                ", sourceImg=" + sourceImg +
                ", auctionNo='" + auctionNo + '\'' +
                ", productNo='" + productNo + '\'' +
                ", productName=" + productName +
                ", serialNum='" + serialNum + '\'' +
                ", name='" + name + '\'' +
                ", nowBid=" + nowBid +
                ", status=" + status +
                ", increaseRate=" + increaseRate +
                ", totalIncreaseRate=" + totalIncreaseRate +
                ", totalSessionNum=" + totalSessionNum +
                ", totalBiddingNum=" + totalBiddingNum +
                ", gmtInvoke=" + gmtInvoke +
                ", endTime=" + endTime +
                ", extraData='" + extraData + '\'' +
                ", lastOwnerTime=" + lastOwnerTime +
                ", auditStatus=" + auditStatus +
                ", advice=" + advice +
                ", fileType=" + fileType +
                ", supFileType=" + supFileType +
                ", firstFrame=" + firstFrame +
                ", levelName=" + levelName +
                ", level=" + level +
                ", contractName=" + contractName +
                '}';
    }
}
