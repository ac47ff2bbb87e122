/*
 * Defines a BaseView callback that receives an NFTMisaLioEntity list, a loadAll flag and a long
 * totalCount.
 */
package app.nft.view.record;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;

import java.util.List;

public interface MisaLioView extends BaseView {
    void showAuctionRecords(List<NFTMisaLioEntity> nftMisaLioEntities, boolean loadAll, long totalCount);
}
