/*
 * Extends BaseView with one callback that receives the loaded NFTSplitVersionEntity.
 */
package app.nft.split;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSplitVersionEntity;

public interface SplitVersionView extends BaseView {

    void onSplitVersionLoaded(NFTSplitVersionEntity nftSplitVersionEntity);

}
