/*
 * Shows a list of NFTSplitVersionSubEntity split assets in a RecyclerView through one item
 * provider, so every row shares one layout. The provider is built before finishInitialize, since
 * registerItemProvider registers the provider field.
 */
package app.ixdevo;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSplitVersionSubEntity;

import java.util.List;

public class IxdeVoAdapter extends MultipleItemRvAdapter<NFTSplitVersionSubEntity, BaseViewHolder> {

    public IxdeVoProvider provider;

    /**
     * The listener is handed to the provider, which reports row taps. Data may be null.
     */
    public IxdeVoAdapter(@Nullable List<NFTSplitVersionSubEntity> data, OnItemChildClickListener<NFTSplitVersionSubEntity> listener){
        super(data);
        provider = new IxdeVoProvider(listener);
        finishInitialize();
    }


    @Override
    public int getViewType(NFTSplitVersionSubEntity o) {
        // Always 0, the viewType on IxdeVoProvider's tag.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Registers the one provider from the constructor. The constant view type from getViewType
        // matches it.
        mProviderDelegate.registerProvider(provider);
    }
}
