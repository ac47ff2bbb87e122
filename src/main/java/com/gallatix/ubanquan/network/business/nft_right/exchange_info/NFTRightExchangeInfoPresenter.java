/*
 * Holds an ExchangeBaseTask and an ApiManager for an ExchangeInfoView, each created per presenter;
 * the constructor only hands owner and view to the base presenter.
 */
package com.gallatix.ubanquan.network.business.nft_right.exchange_info;

import androidx.lifecycle.LifecycleOwner;

import app.nft.exchange.ExchangeBaseTask;
import app.nft.exchange.ExchangeInfoView;
import app.network.api.ApiManager;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class NFTRightExchangeInfoPresenter extends MyBasePresenter<ExchangeInfoView> {

    public ExchangeBaseTask model = new ExchangeBaseTask();
    public ApiManager apiManager = new ApiManager();

    public NFTRightExchangeInfoPresenter(LifecycleOwner owner, ExchangeInfoView view) {
        super(owner, view);
    }
}
