/*
 * The constructor builds one DraraRoProvider with the given listener and registers it as the sole
 * item provider.
 */
package app.drararo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.my_drararo.MyDraraRoEntity;

import app.ui.listener.OnItemChildClickListener;

import java.util.List;

/**
 * Single-type list. Every row goes to the one DraraRoProvider registered below.
 */
public class DraraRoSummaryAdapter extends MultipleItemRvAdapter<MyDraraRoEntity, BaseViewHolder> {

    public DraraRoProvider provider;

    public DraraRoSummaryAdapter(@Nullable List<MyDraraRoEntity> data,OnItemChildClickListener<MyDraraRoEntity> listener) {
        super(data);
        // The provider must exist before finishInitialize, since registerItemProvider registers
        // this field.
        provider = new DraraRoProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(MyDraraRoEntity entity) {
        // Every entity maps to view type 0, the only type registered.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
