/*
 * An empty presenter subclass whose protected constructor hands null to MyBasePresenter.
 */
package com.gallatix.ubanquan.network.presenter.withdraw;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

/**
 * 提现记录
 */
public class WithdrawRecordPresenter extends MyBasePresenter<app.callback.base.BaseView> {
    protected WithdrawRecordPresenter() {
        super(null);
    }

}
