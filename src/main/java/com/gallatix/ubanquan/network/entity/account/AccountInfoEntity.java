/*
 * Holds one account's figures: an id, the owning userId, a balance and a lockBalance, create and
 * modify times as strings, extInfo and a trade password. It extends JsonModel, and every field is
 * public and also has a getter and a setter that only read or write it. Code can therefore use
 * either path and see the same state. No method here checks, converts or links one field to
 * another.
 */
package com.gallatix.ubanquan.network.entity.account;

import app.json.JsonModel;

public class AccountInfoEntity extends JsonModel {
    /**
     * An int, while AccountWithDrawEntity keeps its amounts as long, so a value above 2147483647
     * does not fit here.
     */
    public int balance;
    public String extInfo;
    /**
     * Kept as raw strings; nothing here parses them, so any date handling and its failures fall to
     * the caller.
     */
    public String gmtCreate;
    public String gmtModify;
    /**
     * A primitive long, so a record whose id was never set reads 0, not null.
     */
    public long id;
    public int lockBalance;
    public String tradePassword;
    public String userId;

    public int getBalance() {
        return balance;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModify() {
        return gmtModify;
    }

    public long getId() {
        return id;
    }

    public int getLockBalance() {
        return lockBalance;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    public String getUserId() {
        return userId;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModify(String gmtModify) {
        this.gmtModify = gmtModify;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLockBalance(int lockBalance) {
        this.lockBalance = lockBalance;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
