/*
 * Holds one completed trade of an auction detail: buyer and seller hashes, the transaction hash
 * and count, the time, the bid amount and an increase rate. All are public fields with plain
 * getters and setters.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.trade;

import app.json.JsonModel;

/**
 * Description: 详情-寄售-历史成交
 */
public class AuctionDetailExchangeListEntity extends JsonModel {

    /**
     * One completed-deal row, held in AuctionDetailTradeEntity.misaLioVOS.
     */
    public String buyUserHash;    // 买家用户hash
    public long createTime;    // 创建时间
    /**
     * Kept as a String, so it must be parsed before any arithmetic; nothing here derives it from
     * nowBid.
     */
    public String increaseRate;    // 增长幅度
    /**
     * A long, the same type as AuctionDetailBidListEntity.nowBid.
     */
    public long nowBid;    // 投标额
    public String sellerUserHash;    // 卖家用户hash
    /**
     * Null until assigned, and stored as given.
     */
    public String transactionHash;    // 交易哈希
    /**
     * An int, unlike the long time and bid fields; it defaults to 0.
     */
    public int transactionNo;    // 交易次数

    public String getBuyUserHash() {
        return buyUserHash;
    }

    public void setBuyUserHash(String buyUserHash) {
        this.buyUserHash = buyUserHash;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getIncreaseRate() {
        return increaseRate;
    }

    public void setIncreaseRate(String increaseRate) {
        this.increaseRate = increaseRate;
    }

    public long getNowBid() {
        return nowBid;
    }

    public void setNowBid(long nowBid) {
        this.nowBid = nowBid;
    }

    public String getSellerUserHash() {
        return sellerUserHash;
    }

    public void setSellerUserHash(String sellerUserHash) {
        this.sellerUserHash = sellerUserHash;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }

    public int getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(int transactionNo) {
        this.transactionNo = transactionNo;
    }
}
