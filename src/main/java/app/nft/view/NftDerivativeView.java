/*
 * Defines a BaseView callback that receives an NFTPageDerivativeByNftIdEntity list together with a
 * boolean loadAll flag, in one call.
 */
package app.nft.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.detail.NFTPageDerivativeByNftIdEntity;

import java.util.List;

public interface NftDerivativeView extends BaseView {
    void showDerivatives(List<NFTPageDerivativeByNftIdEntity> nftPageDerivativeByNftIdEntities, boolean loadAll);
}
