/*
 * Pairs a ToastView with a LogoutModel held in the public logoutModel field; this presenter
 * declares no request methods itself.
 */
package com.gallatix.ubanquan.network.presenter.logout;

import app.client.core.network.model.logout.LogoutModel;
import app.common.view.ToastView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class LogoutPresenter extends MyBasePresenter<ToastView> {

    public LogoutModel logoutModel = new LogoutModel();

    public LogoutPresenter(ToastView toastView) {
        super(toastView);
    }
}
