/*
 * Holds the cost figures for paying a prisazo order: the balance, cashMoney as text and
 * cashMoneyCent as a long, counts of evidence and prisazo books, the office code and name, a
 * prisazoType and a prepareNo. The fields are public, and the getters and setters just read and
 * write them. Nothing here calculates or checks a total.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

/**
 * Description: 公证-支付费用
 */
public class IxbelioCostEntity extends JsonModel {

    /**
     * Nothing here checks that balance covers ucurrencyCost; callers compare the two longs
     * themselves.
     */
    public long balance;    // 余额
    /**
     * Text, so it cannot be added up directly. It sits beside the long cashMoneyCent, and nothing
     * here converts between the two.
     */
    public String cashMoney;    // 公证金额
    public long cashMoneyCent;    // 订单费用
    public int evidenceNum;    // 取证数量
    public int prisazoBookNum;    // 公证书数量
    public String prisazoMerchantCode;    // 公证处编码
    public String prisazoName;    // 公证名称
    public int prisazoType;    // 公证类型
    /**
     * A String, null until assigned, kept separate from the numeric amounts.
     */
    public String prepareNo;    // 预下单号
    public long ucurrencyCost;    // 公证费用

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(String cashMoney) {
        this.cashMoney = cashMoney;
    }

    public long getCashMoneyCent() {
        return cashMoneyCent;
    }

    public void setCashMoneyCent(long cashMoneyCent) {
        this.cashMoneyCent = cashMoneyCent;
    }

    public int getEvidenceNum() {
        return evidenceNum;
    }

    public void setEvidenceNum(int evidenceNum) {
        this.evidenceNum = evidenceNum;
    }

    public int getPrisazoBookNum() {
        return prisazoBookNum;
    }

    public void setPrisazoBookNum(int prisazoBookNum) {
        this.prisazoBookNum = prisazoBookNum;
    }

    public String getPrisazoMerchantCode() {
        return prisazoMerchantCode;
    }

    public void setPrisazoMerchantCode(String prisazoMerchantCode) {
        this.prisazoMerchantCode = prisazoMerchantCode;
    }

    public String getPrisazoName() {
        return prisazoName;
    }

    public void setPrisazoName(String prisazoName) {
        this.prisazoName = prisazoName;
    }

    public int getPrisazoType() {
        return prisazoType;
    }

    public void setPrisazoType(int prisazoType) {
        this.prisazoType = prisazoType;
    }

    public String getPrepareNo() {
        return prepareNo;
    }

    public void setPrepareNo(String prepareNo) {
        this.prepareNo = prepareNo;
    }

    public long getUcurrencyCost() {
        return ucurrencyCost;
    }

    public void setUcurrencyCost(long ucurrencyCost) {
        this.ucurrencyCost = ucurrencyCost;
    }
}
