/*
 * Request-free presenter whose protected constructor gives the base class a null view reference.
 */
package com.gallatix.ubanquan.network.presenter.space;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class SpacePresenter extends MyBasePresenter<app.callback.base.BaseView> {

    protected SpacePresenter() {
        super(null);
    }
}
