/*
 * Groups a theme's circulation figures, six long counters and one String rate, as public fields
 * with getters and setters that store and return values unchanged. It extends JsonModel, and
 * ThemeDetailEntity holds one instance as circulationVO.
 */
package com.gallatix.ubanquan.network.entity.theme;

import app.json.JsonModel;

public class ThemeCirculationEntity extends JsonModel {

    /**
     * The long counters read as 0 until set, so a missing count and a true zero cannot be told
     * apart.
     */
    public long auctionNum;

    public long circulateTotalVal;
    public long displayNum;

    public long publishTotalVal;
    public long totalBiddingNum;
    /**
     * The one text field, so it must be parsed before numeric use, and nothing checks its format.
     */
    public String totalIncreaseRate;
    public long totalSessionNum;

    public long getAuctionNum() {
        return auctionNum;
    }

    /**
     * Setters accept any long, negative values included; no counter is checked against another,
     * for example displayNum against auctionNum.
     */
    public void setAuctionNum(long auctionNum) {
        this.auctionNum = auctionNum;
    }

    public long getCirculateTotalVal() {
        return circulateTotalVal;
    }

    public void setCirculateTotalVal(long circulateTotalVal) {
        this.circulateTotalVal = circulateTotalVal;
    }

    public long getDisplayNum() {
        return displayNum;
    }

    public void setDisplayNum(long displayNum) {
        this.displayNum = displayNum;
    }

    public long getPublishTotalVal() {
        return publishTotalVal;
    }

    public void setPublishTotalVal(long publishTotalVal) {
        this.publishTotalVal = publishTotalVal;
    }

    public long getTotalBiddingNum() {
        return totalBiddingNum;
    }

    public void setTotalBiddingNum(long totalBiddingNum) {
        this.totalBiddingNum = totalBiddingNum;
    }

    public String getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public void setTotalIncreaseRate(String totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public long getTotalSessionNum() {
        return totalSessionNum;
    }

    public void setTotalSessionNum(long totalSessionNum) {
        this.totalSessionNum = totalSessionNum;
    }
}
