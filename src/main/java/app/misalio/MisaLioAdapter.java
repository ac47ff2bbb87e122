/*
 * Shows a list of NFTMisaLioEntity auction records in a RecyclerView through a single item
 * provider, so every row shares one layout. The provider must exist before finishInitialize,
 * because registerItemProvider registers that field.
 */
package app.misalio;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;

import java.util.List;

public class MisaLioAdapter extends MultipleItemRvAdapter<NFTMisaLioEntity, BaseViewHolder> {

    public MisaLioProvider provider;

    /**
     * The listener goes to the provider, which reports row taps. Data may be null.
     */
    public MisaLioAdapter(@Nullable List<NFTMisaLioEntity> data, OnItemChildClickListener<NFTMisaLioEntity> listener){
        super(data);
        provider = new MisaLioProvider(listener);
        finishInitialize();
    }


    @Override
    public int getViewType(NFTMisaLioEntity o) {
        // Always 0, the viewType on MisaLioProvider's tag.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Registers the provider built in the constructor. It is the only one, matching the
        // constant view type.
        mProviderDelegate.registerProvider(provider);
    }
}
