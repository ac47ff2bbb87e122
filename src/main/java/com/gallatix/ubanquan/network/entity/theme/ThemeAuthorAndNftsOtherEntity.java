/*
 * Flat record that puts the product fields of ThemeAuthorAndNftsEntity.ActivityProductVOListDTO
 * next to the author fields of the outer entity (userId, personalPhoto, penName, personalProfile),
 * plus first, isShowMore and position, which neither of those types has. Several counters and
 * times that the DTO holds as int or long are typed Object here, so whatever is assigned is kept
 * unchanged, and a reader must check the runtime type before casting. The class has no constructor
 * logic, conversion or Parcel support of its own; values move in and out through its public fields
 * and accessors.
 */
package com.gallatix.ubanquan.network.entity.theme;

/**
 * Not Parcelable, so unlike ThemeAuthorAndNftsEntity it cannot be written to a Parcel as it
 * stands.
 */
public class ThemeAuthorAndNftsOtherEntity {

    public String themeKey;
    public String themeName;
    public String productCode;
    public String coverImg;
    public String sourceImg;
    public String auctionNo;
    public String productNo;
    public String productName;
    public String author;
    public String serialNum;
    public String name;
    /**
     * Kept as a primitive long like in the DTO, so it defaults to 0 instead of null.
     */
    public long nowBid;
    public String status;
    public String increaseRate;
    public String totalIncreaseRate;
    /**
     * Object-typed fields default to null, and their runtime type depends on the value the caller
     * assigned.
     */
    public Object totalSessionNum;
    public Object totalBiddingNum;
    public Object gmtInvoke;
    public Object endTime;
    public String extraData;
    public Object lastOwnerTime;
    public Object auditStatus;
    public String advice;
    public String fileType;
    public String firstFrame;
    public String levelName;
    public Object totalEarning;
    public Object level;
    /**
     * Author fields held next to each product field, so one record carries both the author and
     * product values.
     */
    public String userId;
    public Object supFileType;
    public String personalPhoto;
    public String penName;
    public String personalProfile;
    /**
     * Extra flags and position exist only in this class; booleans default to false and position
     * defaults to 0.
     */
    public boolean first;
    public boolean isShowMore;
    public int position;
    public String contractName;

    public String getAdvice() {
        return advice;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    /**
     * Returns the stored Object as is; a caller expecting a number must check with instanceof
     * before casting.
     */
    public Object getAuditStatus() {
        return auditStatus;
    }

    public String getAuthor() {
        return author;
    }

    public String getContractName() {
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

    public String getFileType() {
        return fileType;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public Object getGmtInvoke() {
        return gmtInvoke;
    }

    public String getIncreaseRate() {
        return increaseRate;
    }

    public Object getLastOwnerTime() {
        return lastOwnerTime;
    }

    public Object getLevel() {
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

    /**
     * Unlike ThemeAuthorAndNftsEntity.getPenName, this returns null rather than an empty string
     * when no pen name was set.
     */
    public String getPenName() {
        return penName;
    }

    public String getPersonalPhoto() {
        return personalPhoto;
    }

    /**
     * Also returns null when unset, unlike the empty-string fallback of the Parcelable entity.
     */
    public String getPersonalProfile() {
        return personalProfile;
    }

    /**
     * Returns the stored position as is; this class does not check it against any range.
     */
    public int getPosition() {
        return position;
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

    public Object getTotalEarning() {
        return totalEarning;
    }

    public String getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public Object getTotalSessionNum() {
        return totalSessionNum;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFirst() {
        return first;
    }

    /**
     * The getter shares its name with the field it returns; setShowMore is the matching setter.
     */
    public boolean isShowMore() {
        return isShowMore;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuditStatus(Object auditStatus) {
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

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setGmtInvoke(Object gmtInvoke) {
        this.gmtInvoke = gmtInvoke;
    }

    public void setIncreaseRate(String increaseRate) {
        this.increaseRate = increaseRate;
    }

    public void setLastOwnerTime(Object lastOwnerTime) {
        this.lastOwnerTime = lastOwnerTime;
    }

    public void setLevel(Object level) {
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

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public void setPersonalPhoto(String personalPhoto) {
        this.personalPhoto = personalPhoto;
    }

    public void setPersonalProfile(String personalProfile) {
        this.personalProfile = personalProfile;
    }

    public void setPosition(int position) {
        this.position = position;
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

    /**
     * The parameter name drops the "is" prefix, but the value is written to the isShowMore field.
     */
    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores any Object, including a boxed Integer or a String, without conversion.
     */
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

    /**
     * Like the other Object setters, no type check is made, so a later cast by a reader can fail
     * if an unexpected type was stored.
     */
    public void setTotalEarning(Object totalEarning) {
        this.totalEarning = totalEarning;
    }

    public void setTotalIncreaseRate(String totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public void setTotalSessionNum(Object totalSessionNum) {
        this.totalSessionNum = totalSessionNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
