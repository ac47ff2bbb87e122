/*
 * Holds one record of author, product, theme and auction values as public fields, each with a
 * getter and setter that read or write that field with no check or conversion. No method links one
 * field to another, so every value is set and read on its own. Callers may use the field or its
 * accessor, since both reach the same storage. Fields typed Object keep whatever value was
 * assigned, while the primitive nowBid and supFileType read as zero until something assigns them.
 */
package com.gallatix.ubanquan.network.entity.theme;

/**
 * 作者及其nft数据的结果实体
 */
public class ThemeAuthorAndNftsResultEntity {
    /**
     * 意见
     */
    public Object advice;
    /**
     * 拍卖流水号
     */
    public String auctionNo;
    /**
     * 审核状态
     */
    public Object auditStatus;
    /**
     * 作者
     */
    public String author;
    /**
     * 合约名称
     */
    public Object contractName;
    /**
     * 封面图片
     */
    public String coverImg;
    /**
     * 结束时间
     */
    public Object endTime;

    /**
     * A String, like author, coverImg and the product fields, so a caller gets text without
     * casting, unlike the Object-typed fields around it.
     */
    public String explain;

    /**
     * Typed Object, so the class imposes no shape on extraData; a caller has to test the runtime
     * type before casting or reading into it.
     */
    public Object extraData;

    public Object fileType;

    public Object firstFrame;

    /**
     * Object-typed like most of the status, time and level fields here, so no date or number form
     * is enforced on gmtInvoke when it is set.
     */
    public Object gmtInvoke;
    /**
     * 涨幅
     */
    public Object increaseRate;
    /**
     * 最后一个持有人时间
     */
    public Object lastOwnerTime;
    /**
     * 等级
     */
    public Object level;
    /**
     * 等级名称
     */
    public Object levelName;
    /**
     * 名称
     */
    public Object name;
    /**
     * 当前出价
     */
    public long nowBid;
    /**
     * 笔名
     */
    public String penName;
    /**
     * 个人头像
     */
    public String personalPhoto;
    /**
     * 个人简介
     */
    public String personalProfile;
    /**
     * 商品编码
     */
    public String productCode;
    /**
     * 产品名称
     */
    public String productName;
    /**
     * 商品编号
     */
    public String productNo;

    /**
     * Typed Object in this class, while ThemeAuthorDetailInfoEntity types the same name as String,
     * so copying between the two needs an explicit conversion.
     */
    public Object serialNum;
    /**
     * 原图
     */
    public Object sourceImg;
    /**
     * 状态
     */
    public Object status;
    /**
     * 拓展类型
     */
    public int supFileType;
    /**
     * 主题标识
     */
    public String themeKey;
    /**
     * 主题名称
     */
    public String themeName;
    /**
     * 标题
     */
    public String title;

    /**
     * Kept apart from title; setting one never changes the other, and either may be null while the
     * other has text.
     */
    public String titleName;

    /**
     * The four total fields are all Object, so any arithmetic on them needs a type check and
     * conversion first; nothing here ensures they hold numbers.
     */
    public Object totalBiddingNum;

    public Object totalEarning;

    public Object totalIncreaseRate;

    public Object totalSessionNum;
    /**
     * 用户ID
     */
    public String userId;

    /**
     * Each getter returns the stored reference itself, not a copy, so a mutable object handed back
     * is shared with this entity.
     */
    public Object getAdvice() {
        return advice;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public String getAuthor() {
        return author;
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

    public String getExplain() {
        return explain;
    }

    public Object getExtraData() {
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

    public Object getName() {
        return name;
    }

    /**
     * nowBid is a primitive long, so an entity whose bid was never set returns 0, which cannot be
     * told apart from a real bid of 0.
     */
    public long getNowBid() {
        return nowBid;
    }

    public String getPenName() {
        return penName;
    }

    public String getPersonalPhoto() {
        return personalPhoto;
    }

    public String getPersonalProfile() {
        return personalProfile;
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

    public Object getSerialNum() {
        return serialNum;
    }

    public Object getSourceImg() {
        return sourceImg;
    }

    public Object getStatus() {
        return status;
    }

    /**
     * Primitive int, so it returns 0 when never set; ThemeAuthorDetailInfoEntity keeps the same
     * name as Object and can return null instead.
     */
    public int getSupFileType() {
        return supFileType;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleName() {
        return titleName;
    }

    public Object getTotalBiddingNum() {
        return totalBiddingNum;
    }

    public Object getTotalEarning() {
        return totalEarning;
    }

    public Object getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public Object getTotalSessionNum() {
        return totalSessionNum;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter stores its argument exactly as given, null included for reference fields, and
     * replaces the earlier value with no validation or event.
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

    public void setAuthor(String author) {
        this.author = author;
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

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setExtraData(Object extraData) {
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

    public void setName(Object name) {
        this.name = name;
    }

    /**
     * Any long is accepted, negative values and zero included; no range is enforced on the bid.
     */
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

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setSerialNum(Object serialNum) {
        this.serialNum = serialNum;
    }

    public void setSourceImg(Object sourceImg) {
        this.sourceImg = sourceImg;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    /**
     * Any int is stored, so a caller that treats supFileType as a kind code must check the range
     * itself.
     */
    public void setSupFileType(int supFileType) {
        this.supFileType = supFileType;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTotalBiddingNum(Object totalBiddingNum) {
        this.totalBiddingNum = totalBiddingNum;
    }

    public void setTotalEarning(Object totalEarning) {
        this.totalEarning = totalEarning;
    }

    public void setTotalIncreaseRate(Object totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public void setTotalSessionNum(Object totalSessionNum) {
        this.totalSessionNum = totalSessionNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
