/*
 * Presenter for a PayView that only holds an AccountApi repository and defines no requests of its
 * own.
 */
package com.gallatix.ubanquan.network.presenter.nft.pay;

import app.network.api.user.account.AccountApi;
import app.nft.view.pay.PayView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class CheckPayResultPresenter extends MyBasePresenter<PayView> {

    public AccountApi repository = new AccountApi();

    public CheckPayResultPresenter(PayView bindView) {
        super(bindView);
    }
}
