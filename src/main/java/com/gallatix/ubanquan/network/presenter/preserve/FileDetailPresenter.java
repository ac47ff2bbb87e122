/*
 * Empty presenter with no request methods; the protected constructor passes a null view up to the
 * base.
 */
package com.gallatix.ubanquan.network.presenter.preserve;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class FileDetailPresenter extends MyBasePresenter<app.callback.base.BaseView> {

    protected FileDetailPresenter() {
        super(null);
    }
}
