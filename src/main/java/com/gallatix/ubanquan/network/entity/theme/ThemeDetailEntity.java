/*
 * Describes one theme with its pricing, stock, publishing, issuer and image values as public
 * fields with getters and setters. It nests a ThemeCirculationEntity (circulationVO), a
 * ThemeContractEntity (contractDTO), a list of ThemeRangeEntity (priceVOList) and a list of image
 * strings (quickImg). Accessors store and return values unchanged, and no method checks one field
 * against another, such as stock against maximumNum or startTime against endTime. Primitive fields
 * read as 0 or false when never set while the nested objects and lists read as null, so callers
 * must null-check those before dereferencing them.
 */
package com.gallatix.ubanquan.network.entity.theme;

import app.json.JsonModel;

import java.util.List;

public class ThemeDetailEntity extends JsonModel {

    public String assetsNo;
    public String assetsOverview;
    /**
     * assetsQuantity is an int while authorNum and nftNum are String, so counts of different kinds
     * need different handling before they can be compared.
     */
    public int assetsQuantity;
    public String authorNum;
    public String carouselImg;
    /**
     * Null until assigned; reading its counters without a null check throws NullPointerException.
     */
    public ThemeCirculationEntity circulationVO;
    public String code;
    /**
     * Holds the contract deployment values; null until assigned, like circulationVO.
     */
    public ThemeContractEntity contractDTO;
    public String createUserName;
    public String createUserPhone;
    public String description;
    /**
     * endTime and startTime are independent longs; nothing here keeps startTime at or before
     * endTime.
     */
    public long endTime;
    public String extInfo;
    public String extraData;
    public String featureJson;
    public long gmtCreate;
    public long gmtModify;
    public String headImg;
    public long id;
    /**
     * Backed by two accessor pairs, isComplete/setComplete and isIsComplete/setIsComplete, so a
     * write through either pair is seen by both readers.
     */
    public boolean isComplete;
    /**
     * isDelete is a long and isStop an int; each stores any value, and nothing limits them to 0 or
     * 1.
     */
    public long isDelete;
    public int isStop;
    /**
     * 发行方
     */
    public String issuer;
    /**
     * 发行方介绍
     */
    public String issuerIntro;
    /**
     * Not compared with stock, maximumNum or sellQuantity anywhere in this class; any limit logic
     * belongs to callers.
     */
    public int maxBuyNum;
    /**
     * 最大数量
     */
    public int maximumNum;
    /**
     * A count kept as text, so it must be parsed, with a check for null or non-numeric content,
     * before arithmetic.
     */
    public String nftNum;
    /**
     * 超卖暂停标志
     */
    public int oversellSuspend;
    public String overview;
    /**
     * 所属平台
     */
    public String platform;
    /**
     * 价格
     */
    public long price;
    /**
     * 价格区间列表
     */
    public List<ThemeRangeEntity> priceVOList;
    /**
     * 发行方式
     */
    public String publishMode;
    /**
     * 发行状态
     */
    public String publishStatus;
    /**
     * 发行总值
     */
    public long publishTotalVal;
    public List<String> quickImg;
    /**
     * 规则
     */
    public String rule;
    /**
     * 规则名称
     */
    public String ruleName;
    /**
     * 销售数量
     */
    public int sellQuantity;
    /**
     * 分享样例图
     */
    public String shareSampleImg;
    public long startTime;
    /**
     * 库存
     */
    public int stock;
    public String stopForwardUrl;
    /**
     * 订阅状态
     */
    public String subscriptionStatus;
    public String targetUrl;
    public String themeKey;
    public String themeName;

    /**
     * Reads the same field as isIsComplete(), so both always return the same value.
     */
    public boolean isComplete() {
        return isComplete;
    }

    /**
     * The parameter is named complete, unlike the field, so the assignment needs no this prefix;
     * setIsComplete below writes the same field.
     */
    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public String getAssetsNo() {
        return assetsNo;
    }

    public void setAssetsNo(String assetsNo) {
        this.assetsNo = assetsNo;
    }

    public String getAssetsOverview() {
        return assetsOverview;
    }

    public void setAssetsOverview(String assetsOverview) {
        this.assetsOverview = assetsOverview;
    }

    public int getAssetsQuantity() {
        return assetsQuantity;
    }

    public void setAssetsQuantity(int assetsQuantity) {
        this.assetsQuantity = assetsQuantity;
    }

    public String getAuthorNum() {
        return authorNum;
    }

    public void setAuthorNum(String authorNum) {
        this.authorNum = authorNum;
    }

    public String getCarouselImg() {
        return carouselImg;
    }

    public void setCarouselImg(String carouselImg) {
        this.carouselImg = carouselImg;
    }

    /**
     * May return null when no circulation data was assigned.
     */
    public ThemeCirculationEntity getCirculationVO() {
        return circulationVO;
    }

    public void setCirculationVO(ThemeCirculationEntity circulationVO) {
        this.circulationVO = circulationVO;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * May return null, so callers check before reading contract fields.
     */
    public ThemeContractEntity getContractDTO() {
        return contractDTO;
    }

    public void setContractDTO(ThemeContractEntity contractDTO) {
        this.contractDTO = contractDTO;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserPhone() {
        return createUserPhone;
    }

    public void setCreateUserPhone(String createUserPhone) {
        this.createUserPhone = createUserPhone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getFeatureJson() {
        return featureJson;
    }

    public void setFeatureJson(String featureJson) {
        this.featureJson = featureJson;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModify() {
        return gmtModify;
    }

    public void setGmtModify(long gmtModify) {
        this.gmtModify = gmtModify;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Second reader of isComplete; identical in result to isComplete() above.
     */
    public boolean isIsComplete() {
        return isComplete;
    }

    /**
     * Here the parameter shadows the field, so this.isComplete is needed; without it the
     * assignment would only change the parameter.
     */
    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public long getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(long isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsStop() {
        return isStop;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuerIntro() {
        return issuerIntro;
    }

    public void setIssuerIntro(String issuerIntro) {
        this.issuerIntro = issuerIntro;
    }

    public int getMaxBuyNum() {
        return maxBuyNum;
    }

    public void setMaxBuyNum(int maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public int getMaximumNum() {
        return maximumNum;
    }

    public void setMaximumNum(int maximumNum) {
        this.maximumNum = maximumNum;
    }

    public String getNftNum() {
        return nftNum;
    }

    public void setNftNum(String nftNum) {
        this.nftNum = nftNum;
    }

    public int getOversellSuspend() {
        return oversellSuspend;
    }

    public void setOversellSuspend(int oversellSuspend) {
        this.oversellSuspend = oversellSuspend;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * A primitive long, so an unset price reads as 0, the same as a real zero price; priceVOList
     * holds any range values separately.
     */
    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * entity's list too; the result may be null.
     */
    public List<ThemeRangeEntity> getPriceVOList() {
        return priceVOList;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up here.
     */
    public void setPriceVOList(List<ThemeRangeEntity> priceVOList) {
        this.priceVOList = priceVOList;
    }

    public String getPublishMode() {
        return publishMode;
    }

    public void setPublishMode(String publishMode) {
        this.publishMode = publishMode;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public long getPublishTotalVal() {
        return publishTotalVal;
    }

    public void setPublishTotalVal(long publishTotalVal) {
        this.publishTotalVal = publishTotalVal;
    }

    /**
     * Returns the stored list reference or null, with the same sharing as priceVOList.
     */
    public List<String> getQuickImg() {
        return quickImg;
    }

    /**
     * Stores the given list as is; a null argument leaves quickImg null for later readers.
     */
    public void setQuickImg(List<String> quickImg) {
        this.quickImg = quickImg;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public int getSellQuantity() {
        return sellQuantity;
    }

    public void setSellQuantity(int sellQuantity) {
        this.sellQuantity = sellQuantity;
    }

    public String getShareSampleImg() {
        return shareSampleImg;
    }

    public void setShareSampleImg(String shareSampleImg) {
        this.shareSampleImg = shareSampleImg;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Reads 0 when never set; the class does not lower it when sellQuantity changes.
     */
    public int getStock() {
        return stock;
    }

    /**
     * Accepts any int, including negative values; no link to sellQuantity or maximumNum is kept.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getStopForwardUrl() {
        return stopForwardUrl;
    }

    public void setStopForwardUrl(String stopForwardUrl) {
        this.stopForwardUrl = stopForwardUrl;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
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
}
