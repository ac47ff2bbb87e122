/*
 * Shows creation entries in a RecyclerView through one provider that reuses the proof file row
 * layout. Every entry gets view type 0, and row taps go to the listener passed in here.
 */
package app.ixbelio.creation;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;

import java.util.List;

public class CreationAdapter extends MultipleItemRvAdapter<CreationEntity, BaseViewHolder> {

    public CreationProvider provider;

    public CreationAdapter(@Nullable List<CreationEntity> data, OnItemChildClickListener<CreationEntity> listener) {
        super(data);
        provider = new CreationProvider(listener);
        // Called only after the provider is assigned, because registration reads that field.
        finishInitialize();
    }

    @Override
    public int getViewType(CreationEntity creationEntity) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
