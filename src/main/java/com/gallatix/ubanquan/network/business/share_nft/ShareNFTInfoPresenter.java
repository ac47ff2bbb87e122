/*
 * Gives a ShareNFTInfoView a ShareBaseTask as its model and otherwise only forwards the lifecycle
 * owner and view to the base presenter.
 */
package com.gallatix.ubanquan.network.business.share_nft;

import androidx.lifecycle.LifecycleOwner;

import app.nft.share.ShareBaseTask;
import app.nft.share.ShareNFTInfoView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class ShareNFTInfoPresenter extends MyBasePresenter<ShareNFTInfoView> {

    public ShareBaseTask model = new ShareBaseTask();

    public ShareNFTInfoPresenter(LifecycleOwner owner, ShareNFTInfoView view) {
        super(owner, view);
    }
}
