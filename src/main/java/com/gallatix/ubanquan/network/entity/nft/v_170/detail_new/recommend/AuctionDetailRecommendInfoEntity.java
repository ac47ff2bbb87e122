/*
 * Model of one recommended card on the detail page. countDownDescribe is the only field with a
 * setter, which makes it the one value the client can replace after parsing. Every other field is
 * read through getters only.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.recommend;

import app.json.JsonModel;

/**
 * A recommended item under the detail page; nowBid in cents, endTime in milliseconds.
 */
public class AuctionDetailRecommendInfoEntity extends JsonModel {

    public String auctionNo;
    public String productNo;
    public String themeKey;
    /**
     * The same int type code as FilesEntity.supFileType; it reads 0 when absent.
     */
    public int supFileType;
    public String coverImg;
    public String firstFrame;
    public String countDownDescribe;
    public String serialNum;
    public String name;
    public String author;
    /**
     * For example, 5000 is 50.00.
     */
    public long nowBid;
    public String status;
    /**
     * A long timestamp that, together with endTime, bounds the auction; it reads 0 when absent.
     */
    public long startTime;
    public long endTime;

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public int getSupFileType() {
        return supFileType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public String getCountDownDescribe() {
        return countDownDescribe;
    }

    public void setCountDownDescribe(String countDownDescribe) {
        this.countDownDescribe = countDownDescribe;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public long getNowBid() {
        return nowBid;
    }

    public String getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

}
