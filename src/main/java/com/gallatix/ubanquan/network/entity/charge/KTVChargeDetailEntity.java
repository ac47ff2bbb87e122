/*
 * Holds charge-detail figures as public fields with direct getters and setters. The boolean
 * isShowOriginPrice can be reached through two getters and two setters, so tools that follow
 * either naming style (isX or isIsX, setX or setIsX) bind to the same field.
 */
package com.gallatix.ubanquan.network.entity.charge;

import app.json.JsonModel;

public class KTVChargeDetailEntity extends JsonModel {

    /**
     * Amounts are long, so they default to 0 when never assigned; no arithmetic or comparison
     * between them happens here.
     */
    public long balance;
    public long discountPrice;
    public boolean isShowOriginPrice;
    public String merchant;
    public long originPrice;
    public String prepareNo;
    /**
     * saveEvidenceNum is an int count, and saveEvidenceType next to it is held as free text.
     */
    public int saveEvidenceNum;
    public String saveEvidenceType;
    public long ucoinFee;

    public long getBalance() {
        return balance;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public String getMerchant() {
        return merchant;
    }

    public long getOriginPrice() {
        return originPrice;
    }

    public String getPrepareNo() {
        return prepareNo;
    }

    public int getSaveEvidenceNum() {
        return saveEvidenceNum;
    }

    public String getSaveEvidenceType() {
        return saveEvidenceType;
    }

    public long getUcoinFee() {
        return ucoinFee;
    }

    /**
     * Returns the same field as isShowOriginPrice(), so the two getters can never disagree.
     */
    public boolean isIsShowOriginPrice() {
        return isShowOriginPrice;
    }

    public boolean isShowOriginPrice() {
        return isShowOriginPrice;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setIsShowOriginPrice(boolean isShowOriginPrice) {
        this.isShowOriginPrice = isShowOriginPrice;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setOriginPrice(long originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrepareNo(String prepareNo) {
        this.prepareNo = prepareNo;
    }

    public void setSaveEvidenceNum(int saveEvidenceNum) {
        this.saveEvidenceNum = saveEvidenceNum;
    }

    public void setSaveEvidenceType(String saveEvidenceType) {
        this.saveEvidenceType = saveEvidenceType;
    }

    /**
     * Writes the same field as setIsShowOriginPrice; whichever setter runs last wins.
     */
    public void setShowOriginPrice(boolean showOriginPrice) {
        isShowOriginPrice = showOriginPrice;
    }

    public void setUcoinFee(long ucoinFee) {
        this.ucoinFee = ucoinFee;
    }
}
