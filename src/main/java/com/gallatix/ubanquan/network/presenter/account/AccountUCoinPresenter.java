package com.gallatix.ubanquan.network.presenter.account;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class AccountUCoinPresenter extends MyBasePresenter<app.callback.base.BaseView> {

    /**
     * Protected, with a null view; only subclasses or same-package code can create it.
     */
    protected AccountUCoinPresenter() {
        super(null);
    }

}
