/*
 * Carries a single result record as a JsonModel. Its fields are identifiers such as productCode,
 * productNo, auctionNo, serialNum and themeKey, display text and image strings, time and money
 * values held as long, counts as int, and rates plus extra attributes as raw strings. Each field
 * is public and has a matching getter and setter that only read or write it, so the class keeps no
 * derived state and enforces no ranges. It has no Jackson annotations, unlike the list DTO in
 * DiscoverViewMyPelnoVelSEntity, so how JSON keys reach these fields depends on JsonModel.
 */
package com.gallatix.ubanquan.network.entity.nft.blind_box;

import app.json.JsonModel;

/**
 * 盲盒开盒结果
 */
public class PelnoVelOpenResultEntity extends JsonModel {
    /**
     * Kept as a primitive long, so an unset value reads 0 rather than null; the same holds for
     * endTime and lastOwnerTime below.
     */
    public long gmtInvoke;
    public String productCode; //商品代码
    /**
     * Primitive long here, whereas MyPelnoVelVOListDTO.endTime is a nullable Long. Copying from
     * that DTO into this field needs a null check, because unboxing null throws
     * NullPointerException.
     */
    public long endTime;//结束时间
    public String name;
    public String serialNum; //藏品编号或序列号
    public String status;  //状态
    public long lastOwnerTime; //最后拥有者时间
    public String productName; //商品名称
    /**
     * Declared long here but int in MyPelnoVelVOListDTO.nowBid, so copying this value into that
     * field needs a narrowing cast, and anything above 2147483647 does not fit in an int.
     */
    public long nowBid; //当前出价
    public String productNo; //商品编号
    public String coverImg; //封面图
    /**
     * Rates are kept as text exactly as received, so they must be parsed before any arithmetic or
     * numeric comparison; the same applies to increaseRate.
     */
    public String totalIncreaseRate; //总增长率
    public int totalBiddingNum; //总出价数量
    public String themeName; //主题名称
    public String auctionNo; //拍卖编号
    public String sourceImg; //原图
    /**
     * Held as one String; this class does not parse it, so any structured attributes inside it
     * have to be decoded by the caller.
     */
    public String extraData; //盲盒商品额外属性
    public int totalSessionNum; //总场次
    public String increaseRate; //增长率
    public String themeKey; //主题Key

    public long getGmtInvoke() {
        return gmtInvoke;
    }

    public void setGmtInvoke(long gmtInvoke) {
        this.gmtInvoke = gmtInvoke;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getLastOwnerTime() {
        return lastOwnerTime;
    }

    public void setLastOwnerTime(long lastOwnerTime) {
        this.lastOwnerTime = lastOwnerTime;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getNowBid() {
        return nowBid;
    }

    public void setNowBid(long nowBid) {
        this.nowBid = nowBid;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public void setTotalIncreaseRate(String totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public int getTotalBiddingNum() {
        return totalBiddingNum;
    }

    public void setTotalBiddingNum(int totalBiddingNum) {
        this.totalBiddingNum = totalBiddingNum;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public int getTotalSessionNum() {
        return totalSessionNum;
    }

    public void setTotalSessionNum(int totalSessionNum) {
        this.totalSessionNum = totalSessionNum;
    }

    public String getIncreaseRate() {
        return increaseRate;
    }

    public void setIncreaseRate(String increaseRate) {
        this.increaseRate = increaseRate;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }
}
