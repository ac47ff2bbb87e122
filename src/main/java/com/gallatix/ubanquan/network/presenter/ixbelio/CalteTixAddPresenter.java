/*
 * Binds a LoginSmsApi repository to an IxbelioTextView; the presenter declares no request method
 * of its own.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import app.network.api.auth.LoginSmsApi;
import app.ixbelio.presenter.IxbelioTextView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class CalteTixAddPresenter extends MyBasePresenter<IxbelioTextView> {

    public LoginSmsApi repository = new LoginSmsApi();

    public CalteTixAddPresenter(IxbelioTextView view) {
        super(view);
    }
}
