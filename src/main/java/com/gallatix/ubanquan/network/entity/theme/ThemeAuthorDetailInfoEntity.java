/*
 * Carries author, auction, product and theme values for one item as public fields with getter and
 * setter pairs that store and return values unchanged. Compared with
 * ThemeAuthorAndNftsResultEntity, many fields here are String where that class uses Object
 * (advice, contractName, levelName, name, status, extraData, fileType, serialNum and more). nowBid
 * is a nullable Integer instead of a long, and supFileType is Object instead of int, so copying
 * values between the two types needs a conversion for each of these. This class adds position and
 * has no titleName.
 */
package com.gallatix.ubanquan.network.entity.theme;

public class ThemeAuthorDetailInfoEntity  {

    public String advice;
    public String auctionNo;
    /**
     * auditStatus, gmtInvoke, lastOwnerTime, level and endTime stay Object here, so callers must
     * check the runtime type before casting any of them.
     */
    public Object auditStatus;
    public String author;
    public String contractName;
    public Object gmtInvoke;


    public Object lastOwnerTime;
    public Object level;
    public String levelName;
    public String name;
    public String penName;
    public String personalPhoto;
    public String personalProfile;
    /**
     * A primitive int, so it reads as 0 when never assigned; an explicit 0 and an unset position
     * look the same.
     */
    public int position;
    public String status;
    public Object endTime;
    public String explain;
    public String extraData;
    public String fileType;
    public String firstFrame;

    /**
     * Rates are held as text, with no number format enforced, so a caller must parse them before
     * comparing or computing with them.
     */
    public String increaseRate;

    public String serialNum;

    /**
     * totalBiddingNum, totalEarning and totalSessionNum are Object while totalIncreaseRate just
     * below is String, so each total needs its own conversion.
     */
    public Object totalBiddingNum;
    public Object totalEarning;
    public String totalIncreaseRate;
    public Object totalSessionNum;
    public String userId;
    public String productCode;
    public String productName;
    public String productNo;
    public String themeKey;
    public String themeName;
    public String title;

    public String coverImg;
    public String sourceImg;

    /**
     * Unlike the long in the other author entity, this Integer can be null, and unboxing it, as in
     * long b = getNowBid(), throws NullPointerException when no bid was set.
     */
    public Integer nowBid;

    /**
     * Object-typed, so it can hold any value or null; callers must check its type before treating
     * it as a number.
     */
    public Object supFileType;

    /**
     * Getters return the field as stored, null included, and setters assign the argument
     * unchanged; no pair validates or converts.
     */
    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }


    public Object getGmtInvoke() {
        return gmtInvoke;
    }

    public void setGmtInvoke(Object gmtInvoke) {
        this.gmtInvoke = gmtInvoke;
    }


    public Object getLastOwnerTime() {
        return lastOwnerTime;
    }

    public void setLastOwnerTime(Object lastOwnerTime) {
        this.lastOwnerTime = lastOwnerTime;
    }

    public Object getLevel() {
        return level;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getPersonalPhoto() {
        return personalPhoto;
    }

    public void setPersonalPhoto(String personalPhoto) {
        this.personalPhoto = personalPhoto;
    }

    public String getPersonalProfile() {
        return personalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        this.personalProfile = personalProfile;
    }

    /**
     * Returns the primitive, so a caller gets 0 rather than null when position was never set.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Any int is accepted, negative values included; nothing ties position to other fields.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }


    public String getIncreaseRate() {
        return increaseRate;
    }

    public void setIncreaseRate(String increaseRate) {
        this.increaseRate = increaseRate;
    }


    public Object getTotalBiddingNum() {
        return totalBiddingNum;
    }

    public void setTotalBiddingNum(Object totalBiddingNum) {
        this.totalBiddingNum = totalBiddingNum;
    }

    public Object getTotalEarning() {
        return totalEarning;
    }

    public void setTotalEarning(Object totalEarning) {
        this.totalEarning = totalEarning;
    }

    public String getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public void setTotalIncreaseRate(String totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public Object getTotalSessionNum() {
        return totalSessionNum;
    }

    public void setTotalSessionNum(Object totalSessionNum) {
        this.totalSessionNum = totalSessionNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * Returns whatever object was assigned; a numeric check and cast are up to the caller.
     */
    public Object getSupFileType() {
        return supFileType;
    }

    public void setSupFileType(Object supFileType) {
        this.supFileType = supFileType;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
    }

    /**
     * Can return null, so callers should test it before unboxing or doing arithmetic with it.
     */
    public Integer getNowBid() {
        return nowBid;
    }

    /**
     * Passing null clears the bid back to the unset state, and later unboxing of the getter result
     * will then throw.
     */
    public void setNowBid(Integer nowBid) {
        this.nowBid = nowBid;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }
}
