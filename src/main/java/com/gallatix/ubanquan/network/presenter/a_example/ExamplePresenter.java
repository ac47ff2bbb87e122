/*
 * LoginView presenter whose protected constructor binds a null view; it declares no requests.
 */
package com.gallatix.ubanquan.network.presenter.a_example;

import app.login.view.LoginView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class ExamplePresenter extends MyBasePresenter<LoginView> {

    protected ExamplePresenter() {
        super(null);
    }

}
