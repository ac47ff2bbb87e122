/*
 * Callback that receives a nullable AuctionDetailNewEntity plus the response wrapper's sysTime, as
 * AuctionDetailCallback supplies them.
 */
package app.nft.auction;

import androidx.annotation.Nullable;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.AuctionDetailNewEntity;

public interface AuctionDetailView extends BaseView {

    void onAuctionDetailLoaded(@Nullable AuctionDetailNewEntity detailNew, long sysTime);

}
