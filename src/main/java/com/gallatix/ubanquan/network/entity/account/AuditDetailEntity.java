/*
 * Describes one audited withdrawal: who asked for it (userName, userPhone), who receives it
 * (payee, payeePhone, paymentPlatform), its audit status and reason, free-text descriptions, and
 * create and modify times. Unlike the other account entities, it has no superclass and does not
 * implement Serializable. Each getter and setter does nothing but read or write its public field.
 * The numeric fields use boxed Long, so a missing value stays null instead of becoming 0.
 */
package com.gallatix.ubanquan.network.entity.account;

public class AuditDetailEntity {

    public String auditStatus;
    /**
     * Boxed Long, so it may be null. Assigning getBalance() to a primitive long unboxes it and
     * throws NullPointerException when the value is null.
     */
    public Long balance;
    public String bizId;
    /**
     * Times are Long here, while AccountInfoEntity keeps its create and modify times as Strings.
     * Code that moves values between the two must convert them.
     */
    public Long createTime;
    public Long modifyTime;
    public String payee;
    public String payeePhone;
    public String paymentPlatform;
    /**
     * Only a stored string; nothing in this class ties reason to a particular auditStatus value.
     */
    public String reason;
    public String sourceDescribe;
    public String userName;
    public String userPhone;
    public String withDrawDescribe;

    public String getAuditStatus() {
        return auditStatus;
    }

    public Long getBalance() {
        return balance;
    }

    public String getBizId() {
        return bizId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public String getPayee() {
        return payee;
    }

    public String getPayeePhone() {
        return payeePhone;
    }

    public String getPaymentPlatform() {
        return paymentPlatform;
    }

    public String getReason() {
        return reason;
    }

    public String getSourceDescribe() {
        return sourceDescribe;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getWithDrawDescribe() {
        return withDrawDescribe;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }

    public void setPaymentPlatform(String paymentPlatform) {
        this.paymentPlatform = paymentPlatform;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSourceDescribe(String sourceDescribe) {
        this.sourceDescribe = sourceDescribe;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setWithDrawDescribe(String withDrawDescribe) {
        this.withDrawDescribe = withDrawDescribe;
    }
}
