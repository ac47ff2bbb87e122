/*
 * Presenter for an AccountMessageView holding a StringResultTask as its public model; it declares
 * no requests of its own.
 */
package com.gallatix.ubanquan.network.presenter.account;

import app.account.records.StringResultTask;
import app.account.view.AccountMessageView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class AccountWithDrawPresenter extends MyBasePresenter<AccountMessageView> {
    public StringResultTask model = new StringResultTask();

    public AccountWithDrawPresenter(AccountMessageView view) {
        super(view);
    }
}
