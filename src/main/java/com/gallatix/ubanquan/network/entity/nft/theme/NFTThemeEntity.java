/*
 * Holds one theme's full record: identity, display text and images, timing, sale and publish
 * settings, and nested circulation and contract objects plus a list of price intervals. Every
 * field except issuingModel has a getter and a setter; issuingModel is written through its public
 * field and read only by isSecondKill, the one method with logic. The nested objects and the list
 * are null until set, so a caller must check them before dereferencing.
 */
package com.gallatix.ubanquan.network.entity.nft.theme;

import app.json.JsonModel;

import java.util.List;

public class NFTThemeEntity extends JsonModel {

    /**
     * A long, while sellQuantity and maximumNum are int; comparing them widens the int without a
     * cast, but storing this value into an int needs a cast and wraps above 2,147,483,647.
     */
    public long assetsQuantity;
    public String assetsNo;
    public String carouselImg;
    public String code;
    public String createUserName;
    public String createUserPhone;
    public String description;
    /**
     * Reads 0 when unset, as does startTime, so a window check such as startTime <= now && now <
     * endTime is false for every now when endTime is 0.
     */
    public long endTime;
    public String extInfo;
    public String extraData;
    public String featureJson;
    /**
     * gmtCreate and gmtModify are primitive longs that read 0 when unset.
     */
    public long gmtCreate;
    public long gmtModify;
    public String headImg;
    /**
     * Primitive long, so an unset id reads 0 and cannot be told apart from a record whose id is 0.
     */
    public long id;
    /**
     * Read through isIsComplete and written through setIsComplete; there is no method named
     * isComplete.
     */
    public boolean isComplete;
    /**
     * Numeric flags: isDelete is a long and isStop is an int, so callers compare them with numbers
     * rather than treating them as booleans.
     */
    public long isDelete;
    public int isStop;
    public int maximumNum;
    public int oversellSuspend;
    public String overview;
    public String platform;
    public String publishMode;
    public String publishStatus;
    public long publishTotalVal;
    public int sellQuantity;
    public long startTime;
    public String stopForwardUrl;
    public String targetUrl;
    public String themeKey;
    public String themeName;
    public String issuingModel;    // 发行模式限时秒杀：TIME_LIMIT_SECKILL

    /**
     * Null until set, so getCirculationVO().getDisplayNum() throws NullPointerException when no
     * circulation data has been stored.
     */
    public NFTThemeCirculationEntity circulationVO;
    public NFTThemeContractEntity contractDTO;
    /**
     * May be null or empty; looping over a null list throws NullPointerException, so check it
     * before iterating.
     */
    public List<NFTThemePriceIntervalEntity> priceVOList;

    public long getAssetsQuantity() {
        return assetsQuantity;
    }

    public String getAssetsNo() {
        return assetsNo;
    }

    public String getCarouselImg() {
        return carouselImg;
    }

    public String getCode() {
        return code;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateUserPhone() {
        return createUserPhone;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getFeatureJson() {
        return featureJson;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtModify() {
        return gmtModify;
    }

    public String getHeadImg() {
        return headImg;
    }

    public long getId() {
        return id;
    }

    public long getIsDelete() {
        return isDelete;
    }

    public int getIsStop() {
        return isStop;
    }

    public int getMaximumNum() {
        return maximumNum;
    }

    public int getOversellSuspend() {
        return oversellSuspend;
    }

    public String getOverview() {
        return overview;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPublishMode() {
        return publishMode;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public long getPublishTotalVal() {
        return publishTotalVal;
    }

    public int getSellQuantity() {
        return sellQuantity;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStopForwardUrl() {
        return stopForwardUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public NFTThemeCirculationEntity getCirculationVO() {
        return circulationVO;
    }

    public NFTThemeContractEntity getContractDTO() {
        return contractDTO;
    }

    public boolean isIsComplete() {
        return isComplete;
    }

    public List<NFTThemePriceIntervalEntity> getPriceVOList() {
        return priceVOList;
    }

    public void setAssetsQuantity(long assetsQuantity) {
        this.assetsQuantity = assetsQuantity;
    }

    public void setAssetsNo(String assetsNo) {
        this.assetsNo = assetsNo;
    }

    public void setCarouselImg(String carouselImg) {
        this.carouselImg = carouselImg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateUserPhone(String createUserPhone) {
        this.createUserPhone = createUserPhone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setFeatureJson(String featureJson) {
        this.featureJson = featureJson;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModify(long gmtModify) {
        this.gmtModify = gmtModify;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDelete(long isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }

    public void setMaximumNum(int maximumNum) {
        this.maximumNum = maximumNum;
    }

    public void setOversellSuspend(int oversellSuspend) {
        this.oversellSuspend = oversellSuspend;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPublishMode(String publishMode) {
        this.publishMode = publishMode;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setPublishTotalVal(long publishTotalVal) {
        this.publishTotalVal = publishTotalVal;
    }

    public void setSellQuantity(int sellQuantity) {
        this.sellQuantity = sellQuantity;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStopForwardUrl(String stopForwardUrl) {
        this.stopForwardUrl = stopForwardUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setCirculationVO(NFTThemeCirculationEntity circulationVO) {
        this.circulationVO = circulationVO;
    }

    public void setContractDTO(NFTThemeContractEntity contractDTO) {
        this.contractDTO = contractDTO;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * Stores the reference it is given without copying it, so later changes to the caller's list
     * show through getPriceVOList.
     */
    public void setPriceVOList(List<NFTThemePriceIntervalEntity> priceVOList) {
        this.priceVOList = priceVOList;
    }
    /**
     * Calls equals on the literal, so a null issuingModel returns false instead of throwing. The
     * match is exact and case-sensitive, so "time_limit_seckill", or the value with a trailing
     * space, also returns false.
     */
    public boolean isSecondKill(){
        return "TIME_LIMIT_SECKILL".equals(issuingModel);
    }
}
