/*
 * Binds an AuctionDetailView to a freshly created AuctionDetailModel through the base presenter's
 * owner and view wiring; it declares no request methods of its own.
 */
package com.gallatix.ubanquan.network.business.nft_detail.new_detail;

import androidx.lifecycle.LifecycleOwner;

import app.nft.auction.AuctionDetailModel;
import app.nft.auction.AuctionDetailView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class V170AuctionDetailNewPresenter extends MyBasePresenter<AuctionDetailView> {

    public AuctionDetailModel model = new AuctionDetailModel();

    public V170AuctionDetailNewPresenter(LifecycleOwner owner, AuctionDetailView view) {
        super(owner, view);
    }
}
