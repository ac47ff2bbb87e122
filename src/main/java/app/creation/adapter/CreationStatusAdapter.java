/*
 * Shows CreationStatusEnum values in a RecyclerView where every row uses the same type and is
 * drawn by one CreationStatusProvider. The constructor hands that provider the currently selected
 * status and the click listener.
 */
package app.creation.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.local_bean.CreationStatusEnum;

import java.util.List;

public class CreationStatusAdapter extends MultipleItemRvAdapter<CreationStatusEnum, BaseViewHolder> {

    public CreationStatusProvider provider;

    public CreationStatusAdapter(@Nullable List<CreationStatusEnum> data, CreationStatusEnum statusEnum, OnItemChildClickListener<CreationStatusEnum> listener) {
        super(data);

        provider = new CreationStatusProvider(statusEnum, listener);
        // The provider has to be assigned before this call, because finishing initialization runs
        // registerItemProvider, which registers the provider field.
        finishInitialize();
    }

    @Override
    public int getViewType(CreationStatusEnum creationStatusEnum) {
        // Every item maps to view type 0, which is the type declared on CreationStatusProvider's
        // tag, so each row goes to that one provider.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
