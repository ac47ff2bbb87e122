/*
 * Presenter for a LoginView that holds its own LoginModel and defines no request, relying on the
 * base request and lifecycle handling.
 */
package com.gallatix.ubanquan.network.business.check_token;

import androidx.lifecycle.LifecycleOwner;

import app.login.LoginModel;
import app.login.LoginView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class CheckTokenPresenter extends MyBasePresenter<LoginView> {
    public LoginModel model = new LoginModel();

    public CheckTokenPresenter(LifecycleOwner lifecycleOwner, LoginView loginView) {
        super(lifecycleOwner, loginView);
    }
}
