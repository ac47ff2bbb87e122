/*
 * Recycler adapter for synthesis progress entries that gives every item view type 0 and draws all
 * of them with one NftSynthesizeProgressProvider, which holds the click listener.
 */
package app.nft.progress.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSynthesizeProgressSubEntity;

import java.util.List;

public class NftSynthesizeProgressAdapter extends MultipleItemRvAdapter<NFTSynthesizeProgressSubEntity, BaseViewHolder> {
    public NftSynthesizeProgressProvider provider;

    public NftSynthesizeProgressAdapter(@Nullable List<NFTSynthesizeProgressSubEntity> data, OnItemChildClickListener<NFTSynthesizeProgressSubEntity> listener) {
        super(data);
        // The provider is assigned before finishInitialize, so registerItemProvider has a provider
        // to register.
        provider = new NftSynthesizeProgressProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(NFTSynthesizeProgressSubEntity entity) {
        // Type 0 matches the viewType in the provider's tag, so every entity uses that one layout.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
