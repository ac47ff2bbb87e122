/*
 * Defines a BaseView callback that receives an NFTPageAuctionEntity list, a loadAll flag and a
 * long totalCount.
 */
package app.nft.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.find.NFTPageAuctionEntity;

import java.util.List;

public interface NftAuctionPageView extends BaseView {
    void showAuctions(List<NFTPageAuctionEntity> auctions, boolean loadAll, long totalCount);
}
