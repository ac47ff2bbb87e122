/*
 * Fetches the wallet figures for a WalletView: the U-coin balance and the used storage space. load
 * starts two independent requests with the same token through subscribe, so their replies can
 * arrive in either order, and neither waits for the other. Each callback first drops the reply if
 * no view is attached, then either passes one value to the view or turns the reply into a -408
 * failure reported through onFailure.
 */
package com.gallatix.ubanquan.network.presenter.account;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.ApiObserver;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.account.AccountInfoEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import core.module.app.mvp.view.wallet.WalletView;

/**
 * Typed to the base view, so every callback casts getView() to WalletView.
 */
public class AccountUCoinPresenter extends MyBasePresenter<app.callback.base.BaseView> {

    /**
     * Binds no view; the callbacks then return early because getView() is null.
     */
    protected AccountUCoinPresenter() {
        super(null);
    }

    public AccountUCoinPresenter(WalletView view) {
        super(view);
    }

    /**
     * Loads the U-coin balance and the used space; each reply goes to the WalletView on its own,
     * failures as onFailure tagged 10034.
     */
    public void load(boolean isShowing) {
        LoginEntity loginInfo = AppUtils.getLoginInfo(BaseApplication.instance);
        // Read once and shared by both requests; empty when no login info is stored.
        String token = loginInfo != null ? loginInfo.getToken() : "";
        subscribe(apiClient.api.getAccountUCoin("application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getVersionName(BaseApplication.instance), token),
                new ApiObserver<BaseBean<AccountInfoEntity>>(getView(), isShowing, "", "GET /api/opclearing/account/getAccountUCoin ") {
            @Override
            public void onSuccess(BaseBean<AccountInfoEntity> bean) {
                if (AccountUCoinPresenter.this.getView() == null) {
                    return;
                }
                // Unlike the used-space branch, a null data field here counts as a failure.
                if (bean != null && bean.getSuccess() != null && bean.getSuccess() && bean.getData() != null) {
                    ((WalletView) AccountUCoinPresenter.this.getView()).onWalletBalance(bean.getData().getBalance());
                } else {
                    onFailed("-408", BaseApplication.getResString(R.string.server_exception));
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (AccountUCoinPresenter.this.getView() != null) {
                    ((WalletView) AccountUCoinPresenter.this.getView()).onFailure(10034, code, msg);
                }
            }
        });
        // Fired right after the first request, passing false where the first passes isShowing.
        subscribe(apiClient.api.getUsedSpace("application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getVersionName(BaseApplication.instance), token),
                new ApiObserver<BaseBean<Double>>(getView(), false, "", "GET /api/opservcenter/opsc/obsFile/getUsedSpace ") {
            @Override
            public void onSuccess(BaseBean<Double> bean) {
                if (AccountUCoinPresenter.this.getView() == null) {
                    return;
                }
                // data is not checked, so a null Double can reach onUsedSpace.
                if (bean != null && bean.getSuccess() != null && bean.getSuccess()) {
                    ((WalletView) AccountUCoinPresenter.this.getView()).onUsedSpace(bean.getData());
                } else {
                    onFailed("-408", BaseApplication.getResString(R.string.server_exception));
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (AccountUCoinPresenter.this.getView() != null) {
                    ((WalletView) AccountUCoinPresenter.this.getView()).onFailure(10034, code, msg);
                }
            }
        });
    }

}
