/*
 * Pairs a SplitVersionView with its own SplitVersionModel and passes owner and view to the base
 * presenter; it adds no requests or callbacks.
 */
package com.gallatix.ubanquan.network.business.nft_detail.split_version;

import androidx.lifecycle.LifecycleOwner;

import app.nft.split.SplitVersionModel;
import app.nft.split.SplitVersionView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class V170NFTSplitVersionPresenter extends MyBasePresenter<SplitVersionView> {

    public SplitVersionModel model = new SplitVersionModel();

    public V170NFTSplitVersionPresenter(LifecycleOwner owner, SplitVersionView view) {
        super(owner, view);
    }
}
