/*
 * Holds one deal entry of NFTDetailEntity.auctionDealVOS: a creation time, the buyer's hash and
 * number, an integer status and the amount, each with a plain getter and setter.
 */
package com.gallatix.ubanquan.network.entity.nft.detail;

import app.json.JsonModel;

public class NFTAuctionDealEntity extends JsonModel {
    public long createTime;
    public String buyUserHash;
    public String buyUserNo;
    /**
     * Stored as an integer code here, while NFTDetailEntity.status is a String, so the two cannot
     * be compared without converting one of them.
     */
    public int status;
    /**
     * This nowBid is a long, while NFTMisaLioEntity.nowBid is a string.
     */
    public long nowBid; //当前出价/交易金额

    public String getBuyUserHash() {
        return buyUserHash;
    }

    public String getBuyUserNo() {
        return buyUserNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getNowBid() {
        return nowBid;
    }

    public int getStatus() {
        return status;
    }

    public void setBuyUserHash(String buyUserHash) {
        this.buyUserHash = buyUserHash;
    }

    public void setBuyUserNo(String buyUserNo) {
        this.buyUserNo = buyUserNo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setNowBid(long nowBid) {
        this.nowBid = nowBid;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
