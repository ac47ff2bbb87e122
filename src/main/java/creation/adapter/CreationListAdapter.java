/*
 * Adapts a list of creation records to a single-type multi-item adapter. It builds one
 * CreationItemProvider around the given listener and registers it for view type 0.
 */
package creation.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;

import java.util.List;

public class CreationListAdapter extends MultipleItemRvAdapter<CreationEntity, BaseViewHolder> {

    public CreationItemProvider provider;

    public CreationListAdapter(@Nullable List<CreationEntity> data, OnItemChildClickListener<CreationEntity> listener) {
        super(data);
        // The provider is assigned before finishInitialize, which leads to registerItemProvider,
        // so the provider is no longer null when it is registered.
        provider = new CreationItemProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(CreationEntity creationEntity) {
        // Every record uses type 0, matching the provider's tag.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
