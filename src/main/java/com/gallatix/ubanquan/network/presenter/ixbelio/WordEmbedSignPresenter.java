/*
 * Ties a WordSignView to the base presenter and keeps a LoginTokenApi in wordEmbedModel; the class
 * defines no request of its own.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import app.network.api.auth.LoginTokenApi;
import app.ixbelio.presenter.WordSignView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class WordEmbedSignPresenter extends MyBasePresenter<WordSignView> {

    public LoginTokenApi wordEmbedModel = new LoginTokenApi();

    public WordEmbedSignPresenter(WordSignView view) {
        super(view);
    }
}
