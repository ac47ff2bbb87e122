/*
 * Presenter that only links a ThemeAuthorCallback view to a new ThemeAuthorAndNFTsApi. It defines
 * no request methods, so callers use the public repository field directly.
 */
package com.gallatix.ubanquan.network.presenter.theme;

import androidx.lifecycle.LifecycleOwner;

import app.business.main.network.api.theme.ThemeAuthorAndNFTsApi;
import app.client.main.mvp.view.theme.ThemeAuthorCallback;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

/**
 * 作品展示列表
 */
public class ThemeAuthorAndNFTsPresenter extends MyBasePresenter<ThemeAuthorCallback> {

    public ThemeAuthorAndNFTsApi repository;

    public ThemeAuthorAndNFTsPresenter(LifecycleOwner lifecycleOwner, ThemeAuthorCallback view) {
        super(lifecycleOwner, view);
        repository = new ThemeAuthorAndNFTsApi();
    }
}
