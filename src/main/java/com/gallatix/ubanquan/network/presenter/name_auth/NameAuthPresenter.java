/*
 * Holds a NameAuthDoneView and a NoticeDetailApi model and defines no requests of its own; it only
 * hands the view to MyBasePresenter.
 */
package com.gallatix.ubanquan.network.presenter.name_auth;

import app.network.api.notice.NoticeDetailApi;
import app.nameauth.view.NameAuthDoneView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

/**
 * 实名认证presenter
 *
 */

public class NameAuthPresenter extends MyBasePresenter<NameAuthDoneView> {

    public NoticeDetailApi model = new NoticeDetailApi();

    public NameAuthPresenter(NameAuthDoneView view) {
        super(view);
    }

}
