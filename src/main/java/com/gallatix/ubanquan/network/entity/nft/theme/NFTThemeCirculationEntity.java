/*
 * Holds a theme's aggregate figures: six long counts and totals (bidding, session, display and
 * auction numbers, plus published and circulating totals) and totalIncreaseRate as a string. Each
 * field has a getter and a setter. It extends JsonModel and does no arithmetic, so the rate string
 * is never derived from the totals here, and the two can disagree if a caller updates one without
 * the other. NFTThemeEntity holds one of these in its circulationVO field.
 */
package com.gallatix.ubanquan.network.entity.nft.theme;

import app.json.JsonModel;

public class NFTThemeCirculationEntity extends JsonModel {

    /**
     * Primitive longs, so each count reads 0 when unset and cannot be told from a real zero.
     */
    public long totalBiddingNum;           //拍卖数量
    public long totalSessionNum;
    public long displayNum;
    public long auctionNum;
    /**
     * NFTThemeEntity also has its own publishTotalVal field, and nothing keeps the two equal, so a
     * caller must choose which one to read.
     */
    public long publishTotalVal;
    public long circulateTotalVal;
    /**
     * A String, so it must be parsed before any numeric comparison.
     */
    public String totalIncreaseRate;

    public long getTotalBiddingNum() {
        return totalBiddingNum;
    }

    public long getTotalSessionNum() {
        return totalSessionNum;
    }

    public long getAuctionNum() {
        return auctionNum;
    }

    public long getPublishTotalVal() {
        return publishTotalVal;
    }

    public long getCirculateTotalVal() {
        return circulateTotalVal;
    }

    public String getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public long getDisplayNum() {
        return displayNum;
    }

    public void setTotalBiddingNum(long totalBiddingNum) {
        this.totalBiddingNum = totalBiddingNum;
    }

    public void setTotalSessionNum(long totalSessionNum) {
        this.totalSessionNum = totalSessionNum;
    }

    public void setAuctionNum(long auctionNum) {
        this.auctionNum = auctionNum;
    }

    public void setPublishTotalVal(long publishTotalVal) {
        this.publishTotalVal = publishTotalVal;
    }

    public void setCirculateTotalVal(long circulateTotalVal) {
        this.circulateTotalVal = circulateTotalVal;
    }

    public void setTotalIncreaseRate(String totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public void setDisplayNum(long displayNum) {
        this.displayNum = displayNum;
    }
}
