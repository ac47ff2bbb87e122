/*
 * Binds a TransactionListCallback view to the base presenter and keeps a new LoginResultCallback
 * in the public model field; it issues no requests of its own.
 */
package com.gallatix.ubanquan.network.presenter.transaction;

import app.client.main.mvp.view.transaction.TransactionListCallback;
import app.network.callback.login.LoginResultCallback;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class TransactionPresenter extends MyBasePresenter<TransactionListCallback> {
    public LoginResultCallback model;

    public TransactionPresenter(TransactionListCallback view) {
        super(view);
        this.model = new LoginResultCallback();
    }
}
