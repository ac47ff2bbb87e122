/*
 * Declares a presenter whose protected constructor hands the base presenter a null view and adds
 * nothing else.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio.apply;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class IxbelioApplyPresenter extends MyBasePresenter<app.callback.base.BaseView> {
    /**
     * 构造方法
     */
    protected IxbelioApplyPresenter() {
        super(null);
    }
}
