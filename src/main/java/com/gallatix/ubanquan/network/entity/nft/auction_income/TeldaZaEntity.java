/*
 * Holds one settlement record that splits money between an author, an owner and a platform, each
 * with a long amount and a BigDecimal proportion, plus identity and contact text for the author
 * and owner. Getters return fields unchanged and setters only assign, so no method derives one
 * value from another. totalAmount, the three amounts and the three proportions are each set on
 * their own and agree only if whoever fills them makes them agree.
 */
package com.gallatix.ubanquan.network.entity.nft.auction_income;

import app.json.JsonModel;

import java.math.BigDecimal;

public class TeldaZaEntity extends JsonModel {


    public long authorAmount;
    public String authorId;
    public String authorName; //创作者
    public String authorPhone;
    /**
     * BigDecimal and null until set. Compare proportions with compareTo rather than equals: new
     * BigDecimal("0.5").equals(new BigDecimal("0.50")) is false, while compareTo returns 0.
     */
    public BigDecimal authorProportion;

    public String extraData;
    public long nper;

    public String ownerId; //收藏者id
    public String ownerName; //收藏者
    public long ownerAmount;
    public String ownerPhone;
    public BigDecimal ownerProportion;

    /**
     * The platform share follows the same pair of a long amount and a BigDecimal proportion as the
     * author and owner. Checking that the three amounts add up to totalAmount, e.g. 60 + 30 + 10 =
     * 100, has to happen in the caller.
     */
    public long platformAmount;
    /**
     * Unlike the other two parties, the platform has only this one text field and no id, name or
     * phone.
     */
    public String platform;
    public BigDecimal platformProportion;

    public String productName;
    public String productNo; //藏品编号
    /**
     * Primitive long, so it reads 0 when unset rather than null.
     */
    public long settlementTime;
    /**
     * Primitive int that defaults to 0, so a record whose status was never set looks the same as
     * one with status 0.
     */
    public int status; //状态
    public long totalAmount;

    public long getAuthorAmount() {
        return authorAmount;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorPhone() {
        return authorPhone;
    }

    /**
     * Returns the stored reference. BigDecimal is immutable, so sharing it cannot change this
     * record, but calling multiply or similar on an unset proportion throws NullPointerException.
     */
    public BigDecimal getAuthorProportion() {
        return authorProportion;
    }

    public String getExtraData() {
        return extraData;
    }

    public long getNper() {
        return nper;
    }

    public long getOwnerAmount() {
        return ownerAmount;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public BigDecimal getOwnerProportion() {
        return ownerProportion;
    }

    public String getPlatform() {
        return platform;
    }

    public long getPlatformAmount() {
        return platformAmount;
    }

    public BigDecimal getPlatformProportion() {
        return platformProportion;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public long getSettlementTime() {
        return settlementTime;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setAuthorAmount(long authorAmount) {
        this.authorAmount = authorAmount;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorPhone(String authorPhone) {
        this.authorPhone = authorPhone;
    }

    public void setAuthorProportion(BigDecimal authorProportion) {
        this.authorProportion = authorProportion;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setNper(long nper) {
        this.nper = nper;
    }

    public void setOwnerAmount(long ownerAmount) {
        this.ownerAmount = ownerAmount;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setOwnerProportion(BigDecimal ownerProportion) {
        this.ownerProportion = ownerProportion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformAmount(long platformAmount) {
        this.platformAmount = platformAmount;
    }

    public void setPlatformProportion(BigDecimal platformProportion) {
        this.platformProportion = platformProportion;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setSettlementTime(long settlementTime) {
        this.settlementTime = settlementTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }
}
