/*
 * Holds four string fields for a bank card with plain getters and setters. Each field defaults to
 * null, and the setters store values unchanged, so cardNo is kept exactly as given with no format
 * check.
 */
package com.gallatix.ubanquan.network.entity.nft.account_balance;

import app.json.JsonModel;

public class BankCardEntity extends JsonModel {

    public String bankName;
    public String cardNo;
    public String realName;
    public String source;

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getRealName() {
        return realName;
    }

    public String getSource() {
        return source;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
