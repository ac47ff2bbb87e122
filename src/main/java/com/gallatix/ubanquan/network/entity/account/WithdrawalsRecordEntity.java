/*
 * Groups withdrawal entries under one date string. The entries form a list of the nested
 * WithdrawsVOSDTO, and each entry carries its audit status, balance, business id, type and
 * description, create time, year-month and two business payloads. The outer class and the nested
 * class both implement Serializable. This matters because Java serialization of the outer object
 * also writes each list element, and an element that is not Serializable would throw
 * NotSerializableException. The list object itself must be serializable too; ArrayList is. Every
 * getter and setter only copies its field, so nothing checks that an entry's createTime or
 * yearMonth matches date.
 */
package com.gallatix.ubanquan.network.entity.account;

import java.io.Serializable;
import java.util.List;

public class WithdrawalsRecordEntity implements Serializable {

    public String date;
    /**
     * May be null or empty; no accessor here replaces null with an empty list.
     */
    public List<WithdrawsVOSDTO> withdrawsVOS;

    public String getDate() {
        return date;
    }

    public List<WithdrawsVOSDTO> getWithdrawsVOS() {
        return withdrawsVOS;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWithdrawsVOS(List<WithdrawsVOSDTO> withdrawsVOS) {
        this.withdrawsVOS = withdrawsVOS;
    }

    /**
     * Static nested class, so instances can be built and deserialized without an enclosing
     * WithdrawalsRecordEntity.
     */
    public static class WithdrawsVOSDTO implements Serializable {

        /**
         * Typed as Object, so the runtime type is whatever the filler put there. Check it with
         * instanceof before casting, or a ClassCastException follows.
         */
        public Object auditBusinessJson;
        public String auditStatus;
        /**
         * Boxed Integer, so it may be null; unboxing it into an int then throws
         * NullPointerException.
         */
        public Integer balance;
        public String bizId;
        public String bizType;
        public String bizTypeDescribe;
        public Long createTime;
        public Object userBusinessJson;
        public String yearMonth;

        public Object getAuditBusinessJson() {
            return auditBusinessJson;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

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

        public Object getUserBusinessJson() {
            return userBusinessJson;
        }

        public String getYearMonth() {
            return yearMonth;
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

        public void setUserBusinessJson(Object userBusinessJson) {
            this.userBusinessJson = userBusinessJson;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }
    }
}
