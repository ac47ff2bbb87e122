/*
 * Holds one wallet entry: three long balances, a currency kind string and a nullable Long
 * exemptionNum, each with a plain getter and setter.
 */
package com.gallatix.ubanquan.network.entity.nft.account_balance;

import app.json.JsonModel;

public class WalletEntity extends JsonModel {

    /**
     * Nothing here keeps balance, lockBalance and accumulateBalance consistent with each other,
     * since each setter overwrites only its own field.
     */
    public long accumulateBalance;
    public long balance;
    public long lockBalance;
    public String currencyKind;
    /**
     * Unlike the primitive balances, exemptionNum can be null, so unboxing it without a check
     * throws NullPointerException.
     */
    public Long exemptionNum;



    public long getAccumulateBalance() {
        return accumulateBalance;
    }

    public long getBalance() {
        return balance;
    }

    public String getCurrencyKind() {
        return currencyKind;
    }

    public Long getExemptionNum() {
        return exemptionNum;
    }

    public long getLockBalance() {
        return lockBalance;
    }

    public void setAccumulateBalance(long accumulateBalance) {
        this.accumulateBalance = accumulateBalance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setCurrencyKind(String currencyKind) {
        this.currencyKind = currencyKind;
    }

    public void setExemptionNum(Long exemptionNum) {
        this.exemptionNum = exemptionNum;
    }

    public void setLockBalance(long lockBalance) {
        this.lockBalance = lockBalance;
    }
}
