/*
 * Defines a BaseView callback that receives an NFTAssetListEntity list, a loadAll flag and a long
 * totalCount.
 */
package app.nft.view.asset;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.asset.NFTAssetListEntity;

import java.util.List;

public interface NftAssetView extends BaseView {
    void showAssets(List<NFTAssetListEntity> assetListEntities, boolean loadAll, long totalCount);
}
