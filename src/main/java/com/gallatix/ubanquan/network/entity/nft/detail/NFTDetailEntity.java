/*
 * Aggregates the detail data for one item as a JsonModel. It holds scalar identifiers, names,
 * prices and times, nested NFTContractInfoEntity and NFTVideoFileEntity objects, and three lists
 * of NFTRightEntity, NFTAuctionDealEntity and NFTMisaLioEntity. Each accessor only reads or writes
 * its field, so nothing is computed, copied or validated, and list getters return the stored list
 * itself. Money and time values are spread across long, Long, int and String types, so check each
 * field's type before comparing or combining them.
 */
package com.gallatix.ubanquan.network.entity.nft.detail;

import app.json.JsonModel;

import com.gallatix.ubanquan.network.entity.v_151.nft_right.NFTRightEntity;

import java.util.List;

/**
 * NFT详情数据
 */
public class NFTDetailEntity extends JsonModel {
    public String auctionNo;   // 拍卖id
    /**
     * Declared int, while the bid and price fields below are long, so it holds values only up to
     * 2147483647.
     */
    public int accumulatePrice;
    /**
     * Like the other lists, it is null until set, so check it before iterating.
     */
    public List<NFTRightEntity> allocatePrivilegeVOList;
    /**
     * Separate from contractInfo.assetsId in NFTContractInfoEntity; nothing in this class keeps
     * the two in step.
     */
    public String assetId;
    public String author;
    /**
     * Declared long here, while each NFTMisaLioEntity in misaLioVOS carries its bid as a String.
     */
    public long nowBid;
    public String coverImg;
    public String fileType;
    public String firstFrame;
    public List<NFTAuctionDealEntity> auctionDealVOS;
    /**
     * Declared String, while earning below is a nullable Long; the two are independent fields, and
     * neither is derived from the other.
     */
    public String holdEarnings;
    public String lastOwnerUser;
    /**
     * startPrice and startTime are primitive long and read 0 when unset, whereas endTime is a Long
     * that can be null.
     */
    public long startPrice;
    public long startTime;
    /**
     * Declared String here, whereas NFTAuctionDealEntity.status is an int.
     */
    public String status;
    public String userHash;
    public String sessionNo;
    public String productNo;
    public String nowBuyUserNo;
    public Long endTime;
    public Long earning;
    public String name;
    public String themeName;
    public NFTVideoFileEntity videoFile;
    public String serialNum;
    public String averagePrice;
    public String totalIncreaseRate;
    public String level;
    public String levelName;
    public int totalBiddingNum;
    public int totalSessionNum;
    /**
     * Declared int here and Object in MyPelnoVelVOListDTO, and kept separate from the String
     * fileType above.
     */
    public int supFileType;
    public String themeKey;
    /**
     * Nested NFTContractInfoEntity that is null until set, so reading contractInfo.assetsId needs
     * a null check first.
     */
    public NFTContractInfoEntity contractInfo;


    public int getAccumulatePrice() {
        return accumulatePrice;
    }

    public List<NFTRightEntity> getAllocatePrivilegeVOList() {
        return allocatePrivilegeVOList;
    }

    public String getAssetId() {
        return assetId;
    }

    public List<NFTAuctionDealEntity> getAuctionDealVOS() {
        return auctionDealVOS;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public List<NFTMisaLioEntity> getMisaLioVOS() {
        return misaLioVOS;
    }

    /**
     * Declared among the accessors rather than with the other fields; Java lets getMisaLioVOS
     * above refer to it regardless of declaration order.
     */
    public List<NFTMisaLioEntity> misaLioVOS;

    public String getAuthor() {
        return author;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public NFTContractInfoEntity getContractInfo() {
        return contractInfo;
    }

    public String getCoverImg() {
        return coverImg;
    }

    /**
     * Returns the boxed Long, so an assignment such as long e = getEarning() throws
     * NullPointerException when earning is null; getEndTime behaves the same way.
     */
    public Long getEarning() {
        return earning;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public String getHoldEarnings() {
        return holdEarnings;
    }

    public String getLastOwnerUser() {
        return lastOwnerUser;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getName() {
        return name;
    }

    public long getNowBid() {
        return nowBid;
    }

    public String getNowBuyUserNo() {
        return nowBuyUserNo;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public long getStartPrice() {
        return startPrice;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public int getSupFileType() {
        return supFileType;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getTotalBiddingNum() {
        return totalBiddingNum;
    }

    public String getTotalIncreaseRate() {
        return totalIncreaseRate;
    }

    public int getTotalSessionNum() {
        return totalSessionNum;
    }

    public String getUserHash() {
        return userHash;
    }

    public NFTVideoFileEntity getVideoFile() {
        return videoFile;
    }

    public void setAccumulatePrice(int accumulatePrice) {
        this.accumulatePrice = accumulatePrice;
    }

    public void setAllocatePrivilegeVOList(List<NFTRightEntity> allocatePrivilegeVOList) {
        this.allocatePrivilegeVOList = allocatePrivilegeVOList;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up here.
     */
    public void setAuctionDealVOS(List<NFTAuctionDealEntity> auctionDealVOS) {
        this.auctionDealVOS = auctionDealVOS;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setMisaLioVOS(List<NFTMisaLioEntity> misaLioVOS) {
        this.misaLioVOS = misaLioVOS;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setContractInfo(NFTContractInfoEntity contractInfo) {
        this.contractInfo = contractInfo;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEarning(Long earning) {
        this.earning = earning;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setHoldEarnings(String holdEarnings) {
        this.holdEarnings = holdEarnings;
    }

    public void setLastOwnerUser(String lastOwnerUser) {
        this.lastOwnerUser = lastOwnerUser;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowBid(long nowBid) {
        this.nowBid = nowBid;
    }

    public void setNowBuyUserNo(String nowBuyUserNo) {
        this.nowBuyUserNo = nowBuyUserNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    public void setStartPrice(long startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupFileType(int supFileType) {
        this.supFileType = supFileType;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setTotalBiddingNum(int totalBiddingNum) {
        this.totalBiddingNum = totalBiddingNum;
    }

    public void setTotalIncreaseRate(String totalIncreaseRate) {
        this.totalIncreaseRate = totalIncreaseRate;
    }

    public void setTotalSessionNum(int totalSessionNum) {
        this.totalSessionNum = totalSessionNum;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    /**
     * Stores the reference as given; passing null clears the video file.
     */
    public void setVideoFile(NFTVideoFileEntity videoFile) {
        this.videoFile = videoFile;
    }
}
