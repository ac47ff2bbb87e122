/*
 * Presenter typed to the base view, built through its protected constructor with a null view.
 */
package com.gallatix.ubanquan.network.presenter.my_synthesis;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class TelvedexListPresenter extends MyBasePresenter<app.callback.base.BaseView> {
    protected TelvedexListPresenter() {
        super(null);
    }

}
