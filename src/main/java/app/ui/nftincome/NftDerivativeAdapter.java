/*
 * Recycler adapter that shows derivative entities through a single item provider, which receives
 * the caller's click listener. Every entity maps to view type 0, the type declared on
 * NftDerivativeItemProvider. The provider is created before finishInitialize so that it exists
 * when registerItemProvider runs.
 */
package app.ui.nftincome;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTPageDerivativeByNftIdEntity;

import app.ui.listener.OnItemChildClickListener;

import java.util.List;

/**
 * NFT衍生品列表Adapter
 */
public class NftDerivativeAdapter extends MultipleItemRvAdapter {

    public NftDerivativeItemProvider provider;

    public NftDerivativeAdapter(@Nullable List<NFTPageDerivativeByNftIdEntity> data, OnItemChildClickListener<NFTPageDerivativeByNftIdEntity> listener) {
        super(data);

        provider = new NftDerivativeItemProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(Object o) {
        NFTPageDerivativeByNftIdEntity entity = (NFTPageDerivativeByNftIdEntity) o;
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }

}
