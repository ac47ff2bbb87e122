/*
 * Holds one bid as a bidder hash and number, a time, an amount and a result code, with getters
 * that return fields unchanged and setters that only assign.
 */
package com.gallatix.ubanquan.network.entity.nft.bid_record;

import app.json.JsonModel;

public class DraraRoEntity extends JsonModel {
    public String buyUserHash; //哈希码
    public String buyUserNo; //竞价用户
    public long createTime; //竞价时间
    /**
     * A long, like nowBid in NFTAssetListEntity, so values from the two classes compare without
     * conversion.
     */
    public long nowBid; //竞价
    public int status; //竞价结果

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
