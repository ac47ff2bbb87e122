/*
 * Lists SynthesizeMaterialCopiesEntity items in a RecyclerView that has one view type, with every
 * row drawn by SynthesizeMaterialProvider. The constructor passes the provider the currently
 * chosen entity and the click listener. The list is supplied by the caller and may be null.
 */
package app.trade.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMaterialCopiesEntity;

import java.util.List;

public class SynthesizeMaterialAdapter extends MultipleItemRvAdapter<SynthesizeMaterialCopiesEntity, BaseViewHolder> {

    public SynthesizeMaterialProvider provider;

    public SynthesizeMaterialAdapter(@Nullable List<SynthesizeMaterialCopiesEntity> data, SynthesizeMaterialCopiesEntity copiesEntity, OnItemChildClickListener<SynthesizeMaterialCopiesEntity> listener) {
        super(data);

        provider = new SynthesizeMaterialProvider(copiesEntity, listener);
        // The provider has to be set before this call, because finishing initialization runs
        // registerItemProvider, which registers the provider field.
        finishInitialize();
    }

    @Override
    public int getViewType(SynthesizeMaterialCopiesEntity materialCopiesEntity) {
        // A constant 0 sends every item to the provider tagged with viewType 0.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
