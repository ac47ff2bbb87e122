/*
 * Pairs a LoginView with a LoginModel held in the public loginModel field; no request methods live
 * here.
 */
package com.gallatix.ubanquan.network.presenter.login;

import app.login.LoginModel;
import app.login.view.LoginView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class LoginPresenter extends MyBasePresenter<LoginView> {

    public LoginModel loginModel = new LoginModel();

    public LoginPresenter(LoginView mView) {
        super(mView);
    }
}
