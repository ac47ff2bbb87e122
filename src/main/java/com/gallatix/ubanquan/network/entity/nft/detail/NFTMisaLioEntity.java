/*
 * Carries buyer and seller user hashes, a transaction hash with an integer transaction number, a
 * long creation time, and the rise and bid amount as text. Accessors only read or write their
 * field, so nothing is parsed or validated.
 */
package com.gallatix.ubanquan.network.entity.nft.detail;

import app.json.JsonModel;

/**
 * One entry of NFTDetailEntity.misaLioVOS.
 */
public class NFTMisaLioEntity extends JsonModel {
    public String buyUserHash;
    public long createTime;
    public String increaseRate;// 涨幅
    /**
     * Kept as text rather than a number, so it must be parsed before it can be compared with the
     * long amounts in NFTDetailEntity or NFTAuctionDealEntity; a null value stays null.
     */
    public String nowBid;//出价金额
    public String sellerUserHash;
    public String transactionHash;
    /**
     * Held as an int, separate from the String transactionHash; nothing here ties the two
     * together.
     */
    public int transactionNo;

    public String getBuyUserHash() {
        return buyUserHash;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getIncreaseRate() {
        return increaseRate;
    }

    public String getNowBid() {
        return nowBid;
    }

    public String getSellerUserHash() {
        return sellerUserHash;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public int getTransactionNo() {
        return transactionNo;
    }

    public void setBuyUserHash(String buyUserHash) {
        this.buyUserHash = buyUserHash;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIncreaseRate(String increaseRate) {
        this.increaseRate = increaseRate;
    }

    public void setNowBid(String nowBid) {
        this.nowBid = nowBid;
    }

    public void setSellerUserHash(String sellerUserHash) {
        this.sellerUserHash = sellerUserHash;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }

    public void setTransactionNo(int transactionNo) {
        this.transactionNo = transactionNo;
    }
}
