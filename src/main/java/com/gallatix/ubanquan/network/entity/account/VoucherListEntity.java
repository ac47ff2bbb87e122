/*
 * Holds one coupon: its code, display name and type, and the money it is worth (couponMoney). It
 * also holds the threshold price it needs, the scenes where it may be used, buyer details, a
 * status, and create, modify, expiry and use times. It extends JsonModel and exposes every field
 * both as a public field and through a plain getter and setter. The expiry is stored twice, as the
 * string expiredTime and as the long expiredTimeStamp. No method here derives one expiry from the
 * other or keeps the two in step, so callers must decide which one to trust. The same goes for
 * comparing couponMoney with thresholdPrice and for acting on status or isSuperposition: all such
 * rules sit outside this class.
 */
package com.gallatix.ubanquan.network.entity.account;

import app.json.JsonModel;

public class VoucherListEntity extends JsonModel {
    /**
     * A String, not a boolean or a list, so its format depends on whoever fills it.
     */
    public String additionAllowCoupon;
    public String allowScene;
    public String allowSceneDescription;
    public String buyerId;
    public String buyerName;
    public String couponCode;
    /**
     * Money held as double. Binary floating point cannot represent most decimal fractions exactly:
     * 0.1 + 0.2 evaluates to 0.30000000000000004. Equality tests or sums against thresholdPrice
     * should allow for that, or round to cents first.
     */
    public double couponMoney;
    public String displayName;
    /**
     * Same expiry as expiredTimeStamp in another form. A primitive long that was never set reads
     * 0, while an unset String reads null.
     */
    public String expiredTime;
    public long expiredTimeStamp;
    public String gmtCreate;
    public String gmtModify;
    public String productNo;
    public String status;
    /**
     * The field is named isSuperposition, but its accessors are isSuperposition() and
     * setSuperposition(), so the JavaBean property is named superposition. A mapper that goes by
     * field names and one that goes by accessors would therefore use different keys.
     */
    public boolean isSuperposition;
    public double thresholdPrice;
    public String type;
    public String useTime;

    public String getAdditionAllowCoupon() {
        return additionAllowCoupon;
    }

    public String getAllowScene() {
        return allowScene;
    }

    public String getAllowSceneDescription() {
        return allowSceneDescription;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public long getExpiredTimeStamp() {
        return expiredTimeStamp;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModify() {
        return gmtModify;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getStatus() {
        return status;
    }

    public double getThresholdPrice() {
        return thresholdPrice;
    }

    public String getType() {
        return type;
    }

    public String getUseTime() {
        return useTime;
    }

    /**
     * A method and a field may share the name isSuperposition because Java keeps methods and
     * fields in separate namespaces.
     */
    public boolean isSuperposition() {
        return isSuperposition;
    }

    public void setAdditionAllowCoupon(String additionAllowCoupon) {
        this.additionAllowCoupon = additionAllowCoupon;
    }

    public void setAllowScene(String allowScene) {
        this.allowScene = allowScene;
    }

    public void setAllowSceneDescription(String allowSceneDescription) {
        this.allowSceneDescription = allowSceneDescription;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setExpiredTimeStamp(long expiredTimeStamp) {
        this.expiredTimeStamp = expiredTimeStamp;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModify(String gmtModify) {
        this.gmtModify = gmtModify;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuperposition(boolean superposition) {
        isSuperposition = superposition;
    }

    public void setThresholdPrice(double thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
