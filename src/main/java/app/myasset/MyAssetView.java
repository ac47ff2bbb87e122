/*
 * Extends BaseView with a single callback that receives a loaded NewAssetInfoEntity.
 */
package app.myasset;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.my_asset.NewAssetInfoEntity;

public interface MyAssetView extends BaseView {

    void onAssetInfoLoaded(NewAssetInfoEntity newAssetInfoEntity);

}
