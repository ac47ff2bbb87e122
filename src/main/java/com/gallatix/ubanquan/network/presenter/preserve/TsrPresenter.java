/*
 * Presenter without request methods; construction is protected and supplies the base with a null
 * view.
 */
package com.gallatix.ubanquan.network.presenter.preserve;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class TsrPresenter extends MyBasePresenter<app.callback.base.BaseView> {

    protected TsrPresenter() {
        super(null);
    }
}
