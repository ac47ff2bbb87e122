/*
 * Ties a QuestionListView to the base presenter and keeps an AuthInfoApi in questionModel; the
 * class sends no request itself.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import app.network.api.auth.AuthInfoApi;
import app.ixbelio.presenter.QuestionListView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class QuestionListPresenter extends MyBasePresenter<QuestionListView> {

    public AuthInfoApi questionModel = new AuthInfoApi();

    public QuestionListPresenter(QuestionListView view) {
        super(view);
    }
}
