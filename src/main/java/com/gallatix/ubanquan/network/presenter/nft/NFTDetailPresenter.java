/*
 * Holds a NftDerivativeView and a UserSettingsApi model, and adds no requests beyond what
 * MyBasePresenter does with the view passed in.
 */
package com.gallatix.ubanquan.network.presenter.nft;

import app.network.api.user.UserSettingsApi;
import app.nft.view.NftDerivativeView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class NFTDetailPresenter extends MyBasePresenter<NftDerivativeView> {

    public UserSettingsApi model = new UserSettingsApi();

    public NFTDetailPresenter(NftDerivativeView view) {
        super(view);
    }

}
