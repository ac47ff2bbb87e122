/*
 * Binds a LogoutApi repository to an ApplicationSheetView without declaring any request method;
 * view handling comes from MyBasePresenter.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import app.network.api.auth.LogoutApi;
import app.ixbelio.presenter.ApplicationSheetView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

/**
 * 保全申请表
 */
public class IxbelioApplicationSheetPresenter extends MyBasePresenter<ApplicationSheetView> {

    public LogoutApi repository = new LogoutApi();

    public IxbelioApplicationSheetPresenter(ApplicationSheetView view) {
        super(view);
    }
}
