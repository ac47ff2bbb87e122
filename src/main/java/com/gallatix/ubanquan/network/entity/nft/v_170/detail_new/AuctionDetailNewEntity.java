/*
 * Gathers the data for one detail view into a single object. It holds scalar fields for times,
 * prices, bids, level and status, plus seven nested AuctionDetail* entity objects and a list of
 * AuctionDetailRecommendInfoEntity. Every field is public and mirrored by a getter and a setter
 * that read it or replace it whole. The setters do no validation and no cross-field checks. Nested
 * objects and the list are held by reference and stay null until set, so a caller must null-check
 * each one before reading into it.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new;

import app.json.JsonModel;

import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.author.AuctionDetailInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.contract.AuctionDetailContractEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.derivative.AuctionDetailDerivativeEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.preview.AuctionDetailPreviewEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.recommend.AuctionDetailRecommendInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.right.AuctionDetailRightEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.synthesize.AuctionDetailSynthesizeEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.trade.AuctionDetailTradeEntity;

import java.util.List;

public class AuctionDetailNewEntity extends JsonModel {

    /**
     * accumulatePrice is an int while nowBid is a long, so adding or comparing them promotes to
     * long. Values past the int range cannot be stored in accumulatePrice.
     */
    public int accumulatePrice;
    /**
     * The list is stored by reference and is null until set. An empty list and null stay distinct.
     */
    public List<AuctionDetailRecommendInfoEntity> activityProductVOS;
    public AuctionDetailPreviewEntity auctionDetailFileVO;
    public AuctionDetailInfoEntity auctionInfo;
    public AuctionDetailRightEntity auctionPrivilegeVO;
    public AuctionDetailDerivativeEntity derivativeByNftVO;
    /**
     * endTime and startTime are independent longs that default to 0. Nothing here requires
     * startTime to come before endTime.
     */
    public long endTime;
    public int level;
    public String levelName;
    public String name;
    public AuctionDetailContractEntity nftInfoDetailVO;
    public AuctionDetailSynthesizeEntity nftSynthesisInfoVO;
    public long nowBid;
    public String sessionNo;
    /**
     * startPrice is a String whereas nowBid is a long, so comparing them means converting
     * startPrice first. For example, Long.parseLong("100") gives 100 to set against nowBid, while
     * a null or non-numeric startPrice makes that call throw.
     */
    public String startPrice;
    public long startTime;
    /**
     * status is free text, and no set of values is enforced here.
     */
    public String status;
    /**
     * timeLimit is a plain int with no unit fixed by this class and no link to startTime or
     * endTime.
     */
    public int timeLimit;
    /**
     * Like the other nested entities, tradeInfoVO is replaced whole by its setter and stays null
     * until set, so callers reading into it must check for null first.
     */
    public AuctionDetailTradeEntity tradeInfoVO;

    public int getAccumulatePrice() {
        return accumulatePrice;
    }

    public List<AuctionDetailRecommendInfoEntity> getActivityProductVOS() {
        return activityProductVOS;
    }

    public AuctionDetailPreviewEntity getAuctionDetailFileVO() {
        return auctionDetailFileVO;
    }

    public AuctionDetailInfoEntity getAuctionInfo() {
        return auctionInfo;
    }

    public AuctionDetailRightEntity getAuctionPrivilegeVO() {
        return auctionPrivilegeVO;
    }

    public AuctionDetailDerivativeEntity getDerivativeByNftVO() {
        return derivativeByNftVO;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getName() {
        return name;
    }

    public AuctionDetailContractEntity getNftInfoDetailVO() {
        return nftInfoDetailVO;
    }

    public AuctionDetailSynthesizeEntity getNftSynthesisInfoVO() {
        return nftSynthesisInfoVO;
    }

    public long getNowBid() {
        return nowBid;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public AuctionDetailTradeEntity getTradeInfoVO() {
        return tradeInfoVO;
    }

    public void setAccumulatePrice(int accumulatePrice) {
        this.accumulatePrice = accumulatePrice;
    }

    public void setActivityProductVOS(List<AuctionDetailRecommendInfoEntity> activityProductVOS) {
        this.activityProductVOS = activityProductVOS;
    }

    public void setAuctionDetailFileVO(AuctionDetailPreviewEntity auctionDetailFileVO) {
        this.auctionDetailFileVO = auctionDetailFileVO;
    }

    public void setAuctionInfo(AuctionDetailInfoEntity auctionInfo) {
        this.auctionInfo = auctionInfo;
    }

    public void setAuctionPrivilegeVO(AuctionDetailRightEntity auctionPrivilegeVO) {
        this.auctionPrivilegeVO = auctionPrivilegeVO;
    }

    public void setDerivativeByNftVO(AuctionDetailDerivativeEntity derivativeByNftVO) {
        this.derivativeByNftVO = derivativeByNftVO;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNftInfoDetailVO(AuctionDetailContractEntity nftInfoDetailVO) {
        this.nftInfoDetailVO = nftInfoDetailVO;
    }

    public void setNftSynthesisInfoVO(AuctionDetailSynthesizeEntity nftSynthesisInfoVO) {
        this.nftSynthesisInfoVO = nftSynthesisInfoVO;
    }

    public void setNowBid(long nowBid) {
        this.nowBid = nowBid;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setTradeInfoVO(AuctionDetailTradeEntity tradeInfoVO) {
        this.tradeInfoVO = tradeInfoVO;
    }
}
