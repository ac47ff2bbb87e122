/*
 * Holds the same nine fields as WithdrawalsRecordEntity.WithdrawsVOSDTO, plus that outer class's
 * date and two flags, isLast and isLineLast. One object thus carries on a single level what
 * WithdrawalsRecordEntity spreads across a group and its entries. Nothing here fills date or sets
 * the flags from a list position; callers must set them through setDate, setLast and setLineLast.
 * It implements Serializable, and its boxed balance and createTime can be null.
 */
package com.gallatix.ubanquan.network.entity.account;

import java.io.Serializable;

public class WithdrawalsResultRecordEntity implements Serializable {

    /**
     * Object-typed payloads, as in WithdrawsVOSDTO, so any cast needs a type check first.
     */
    public Object auditBusinessJson;
    public String auditStatus;
    public Integer balance;
    public String bizId;
    public String bizType;
    public String bizTypeDescribe;
    public Long createTime;
    public Object userBusinessJson;
    public String yearMonth;
    public String date;
    /**
     * The flag fields begin with "is", but their accessors isLast()/setLast() and
     * isLineLast()/setLineLast() make the JavaBean properties last and lineLast. Mapping by field
     * names and mapping by accessors would therefore use different keys.
     */
    public boolean isLast;
    public boolean isLineLast;

    public Object getAuditBusinessJson() {
        return auditBusinessJson;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * Returns the boxed value; it may be null, and unboxing a null Integer throws
     * NullPointerException.
     */
    public Integer getBalance() {
        return balance;
    }

    public String getBizId() {
        return bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getBizTypeDescribe() {
        return bizTypeDescribe;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    public Object getUserBusinessJson() {
        return userBusinessJson;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isLineLast() {
        return isLineLast;
    }

    public void setAuditBusinessJson(Object auditBusinessJson) {
        this.auditBusinessJson = auditBusinessJson;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBizTypeDescribe(String bizTypeDescribe) {
        this.bizTypeDescribe = bizTypeDescribe;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLineLast(boolean lineLast) {
        isLineLast = lineLast;
    }

    public void setUserBusinessJson(Object userBusinessJson) {
        this.userBusinessJson = userBusinessJson;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
