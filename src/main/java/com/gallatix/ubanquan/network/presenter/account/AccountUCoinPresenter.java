package com.gallatix.ubanquan.network.presenter.account;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class AccountUCoinPresenter extends MyBasePresenter<Object> {

    /**
     * Protected, with a null view; only subclasses or same-package code can create it.
     */
    protected AccountUCoinPresenter() {
        super(null);
    }

}
