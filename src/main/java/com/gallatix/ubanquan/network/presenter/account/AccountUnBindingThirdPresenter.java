/*
 * Presenter for an AccountTextView that keeps an AccountTask as its public model; it declares no
 * requests of its own.
 */
package com.gallatix.ubanquan.network.presenter.account;

import app.account.records.AccountTask;
import app.account.view.AccountTextView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

/**
 * @FileName: AccountUnBindingThirdPresenter
 */
public class AccountUnBindingThirdPresenter extends MyBasePresenter<AccountTextView> {
    public AccountTask model = new AccountTask();

    public AccountUnBindingThirdPresenter(AccountTextView view) {
        super(view);
    }
}
