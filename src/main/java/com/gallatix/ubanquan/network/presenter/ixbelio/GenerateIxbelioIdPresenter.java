/*
 * Binds a LoginApi repository to an IxbelioIdView; no request method is declared, so the presenter
 * only holds the view and the repository.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import app.network.api.auth.LoginApi;
import app.ixbelio.presenter.IxbelioIdView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

/**
 * 生成保全ID
 */
public class GenerateIxbelioIdPresenter extends MyBasePresenter<IxbelioIdView> {

    public LoginApi repository = new LoginApi();

    public GenerateIxbelioIdPresenter(IxbelioIdView view) {
        super(view);
    }
}
