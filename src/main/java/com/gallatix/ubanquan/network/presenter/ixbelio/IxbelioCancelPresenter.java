/*
 * Pairs an AuthRefreshApi repository with an IxbelioRefreshView; only a constructor is declared,
 * so all other behaviour comes from MyBasePresenter.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import app.network.api.auth.AuthRefreshApi;
import app.ixbelio.presenter.IxbelioRefreshView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

/**
 * 保全取消
 */
public class IxbelioCancelPresenter extends MyBasePresenter<IxbelioRefreshView> {

    public AuthRefreshApi repository = new AuthRefreshApi();

    public IxbelioCancelPresenter(IxbelioRefreshView view) {
        super(view);
    }


}
