/*
 * Carries the fields of one withdrawal: the balance and actualBalance amounts as long, a bindNo
 * and a cardNo, a coin type, a source and a trade password. It implements Serializable rather than
 * extending JsonModel, unlike AccountInfoEntity. The getters and setters only mirror the public
 * fields, with no checks.
 */
package com.gallatix.ubanquan.network.entity.account;

import java.io.Serializable;

public class AccountWithDrawEntity implements Serializable {
    /**
     * Both amounts are primitive long, so a missing value reads as 0. Nothing here keeps
     * actualBalance in any relation to balance.
     */
    public long actualBalance;
    public long balance;
    public String bindNo;
    public String cardNo;

    /**
     * A plain String, not a Java enum, so any text is accepted and no set of allowed values is
     * enforced here.
     */
    public String coinTypeEnum;
    public String source;
    public String tradePassword;

    public long getActualBalance() {
        return actualBalance;
    }

    public long getBalance() {
        return balance;
    }

    public String getBindNo() {
        return bindNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCoinTypeEnum() {
        return coinTypeEnum;
    }

    public String getSource() {
        return source;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    public void setActualBalance(long actualBalance) {
        this.actualBalance = actualBalance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setBindNo(String bindNo) {
        this.bindNo = bindNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCoinTypeEnum(String coinTypeEnum) {
        this.coinTypeEnum = coinTypeEnum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }
}
