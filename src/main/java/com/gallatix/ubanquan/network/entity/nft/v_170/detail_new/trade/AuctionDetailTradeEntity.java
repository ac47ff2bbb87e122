/*
 * Gathers the trade section of an auction detail. It holds a list of bidder rows and a list of
 * completed trades, plus summary figures for average price, bidder count, total increase and
 * session count, and a transactionMode String. The summary fields are stored as set and are not
 * computed from the two lists, so they can disagree with them.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.trade;

import app.json.JsonModel;

import java.util.List;

/**
 * Description: 拍卖详情-寄售
 */
public class AuctionDetailTradeEntity extends JsonModel {

    /**
     * Null until assigned; the getter returns this same list, not a copy.
     */
    public List<AuctionDetailBidListEntity> auctionDealVOS;
    public List<AuctionDetailExchangeListEntity> misaLioVOS;
    public long averagePrice;    // 竞拍平均价
    public int totalBiddingNum;    // 参与人数
    /**
     * A String, like AuctionDetailExchangeListEntity.increaseRate, so it must be parsed before any
     * arithmetic.
     */
    public String totalIncreaseRate;    // 总涨幅
    public int totalSessionNum;    // 拍卖场次
    /**
     * Null until assigned; no modes are defined in this class.
     */
    public String transactionMode;

    public List<AuctionDetailBidListEntity> getAuctionDealVOS() {
        return auctionDealVOS;
    }

    public void setAuctionDealVOS(List<AuctionDetailBidListEntity> auctionDealVOS) {
        this.auctionDealVOS = auctionDealVOS;
    }

    public List<AuctionDetailExchangeListEntity> getMisaLioVOS() {
        return misaLioVOS;
    }

    public void setMisaLioVOS(List<AuctionDetailExchangeListEntity> misaLioVOS) {
        this.misaLioVOS = misaLioVOS;
    }

    public long getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(long averagePrice) {
        this.averagePrice = averagePrice;
    }

    public int getTotalBiddingNum() {
        return totalBiddingNum;
    }

    public void setTotalBiddingNum(int totalBiddingNum) {
        this.totalBiddingNum = totalBiddingNum;
    }

    public String getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public void setTotalIncreaseRate(String totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public int getTotalSessionNum() {
        return totalSessionNum;
    }

    public void setTotalSessionNum(int totalSessionNum) {
        this.totalSessionNum = totalSessionNum;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }
}
