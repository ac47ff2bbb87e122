/*
 * Groups account data: a ChainWalletEntity, lists of bank cards and wallets, a LearnCardEntity and
 * a coupon count, each with a plain getter and setter.
 */
package com.gallatix.ubanquan.network.entity.nft.account_balance;

import app.json.JsonModel;

import java.util.List;

public class AccountBalanceInfoEntity extends JsonModel {

    public ChainWalletEntity chainWalletVO;
    /**
     * Both lists are stored by reference and stay null until set. Iterating a null list throws
     * NullPointerException, and an empty list and a missing one are distinct.
     */
    public List<BankCardEntity> bankcardVOS;
    public List<WalletEntity> accountWalletVOS;
    public LearnCardEntity learningCardVO;
    /**
     * couponNum is a primitive int and reads as 0 if never set.
     */
    public int couponNum;

    public List<WalletEntity> getAccountWalletVOS() {
        return accountWalletVOS;
    }

    public List<BankCardEntity> getBankcardVOS() {
        return bankcardVOS;
    }

    public ChainWalletEntity getChainWalletVO() {
        return chainWalletVO;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public LearnCardEntity getLearningCardVO() {
        return learningCardVO;
    }

    public void setAccountWalletVOS(List<WalletEntity> accountWalletVOS) {
        this.accountWalletVOS = accountWalletVOS;
    }

    public void setBankcardVOS(List<BankCardEntity> bankcardVOS) {
        this.bankcardVOS = bankcardVOS;
    }

    public void setChainWalletVO(ChainWalletEntity chainWalletVO) {
        this.chainWalletVO = chainWalletVO;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setLearningCardVO(LearnCardEntity learningCardVO) {
        this.learningCardVO = learningCardVO;
    }
}
