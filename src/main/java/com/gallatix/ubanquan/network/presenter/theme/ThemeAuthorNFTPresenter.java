/*
 * Holds paging state and a ThemeActivityProductApi for a ThemeBundleCallback view but starts no
 * requests itself. Callers read and update the public paging and loading fields.
 */
package com.gallatix.ubanquan.network.presenter.theme;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.network.api.theme.ThemeActivityProductApi;
import app.client.main.mvp.view.theme.ThemeBundleCallback;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 作者详情 作品
 */
public class ThemeAuthorNFTPresenter extends MyBasePresenter<ThemeBundleCallback> {
    //分页参数
    public int pageSize = 10;
    public int pageNum = 1;
    public boolean isLoading = false;

    /**
     * An AtomicBoolean, so the in-flight flag can be checked and set in one atomic step.
     */
    public AtomicBoolean isRequesting = new AtomicBoolean(false);

    @NonNull
    public final ThemeActivityProductApi repository;


    public ThemeAuthorNFTPresenter(LifecycleOwner lifecycleOwner, ThemeBundleCallback view) {
        super(lifecycleOwner, view);
        repository = new ThemeActivityProductApi();
    }
}
