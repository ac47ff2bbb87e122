/*
 * Holds one bidder row of an auction detail, of the kind listed in
 * AuctionDetailTradeEntity.auctionDealVOS: buyer hash and number, creation time, bid amount and
 * status. All are public fields with plain getters and setters.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.trade;

import app.json.JsonModel;

/**
 * Description: 详情-寄售-投标人
 */
public class AuctionDetailBidListEntity extends JsonModel {

    public String buyUserHash;    // 买家用户hash
    public String buyUserNo;    // 买家用户代码
    public long createTime;    // 创建时间
    /**
     * A long that defaults to 0; nothing here compares it with other bids.
     */
    public long nowBid;    // 投标额
    /**
     * An int code; its values are not defined here.
     */
    public int status;    // 当前状态

    public String getBuyUserHash() {
        return buyUserHash;
    }

    public void setBuyUserHash(String buyUserHash) {
        this.buyUserHash = buyUserHash;
    }

    public String getBuyUserNo() {
        return buyUserNo;
    }

    public void setBuyUserNo(String buyUserNo) {
        this.buyUserNo = buyUserNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getNowBid() {
        return nowBid;
    }

    public void setNowBid(long nowBid) {
        this.nowBid = nowBid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
