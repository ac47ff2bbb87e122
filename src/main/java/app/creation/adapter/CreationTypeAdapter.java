/*
 * Shows CreationTypeEnum values in a single-type RecyclerView, with every row drawn by one
 * CreationTypeProvider. That provider holds the selected type and the click listener passed to the
 * constructor.
 */
package app.creation.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;

import java.util.List;

public class CreationTypeAdapter extends MultipleItemRvAdapter<CreationTypeEnum, BaseViewHolder> {

    public CreationTypeProvider provider;

    public CreationTypeAdapter(@Nullable List<CreationTypeEnum> data, CreationTypeEnum typeEnum, OnItemChildClickListener<CreationTypeEnum> listener) {
        super(data);

        provider = new CreationTypeProvider(typeEnum, listener);
        // The provider must exist before this call, because finishing initialization triggers
        // registerItemProvider, which registers it.
        finishInitialize();
    }

    @Override
    public int getViewType(CreationTypeEnum creationTypeEnum) {
        // A constant 0 matches the viewType on CreationTypeProvider's tag, so every item uses that
        // provider.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
