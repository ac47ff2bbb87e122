/*
 * Binds a list of CalteTixListEntity rows to a RecyclerView through one item provider. Every row
 * maps to view type 0 and uses that provider's layout. The click listener given to the constructor
 * is passed on to the provider.
 */
package app.caltetix.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class CalteTixAdapter extends MultipleItemRvAdapter<CalteTixListEntity,BaseViewHolder> {

    public CalteTixItemProvider itemProvider;

    public CalteTixAdapter(@Nullable List<CalteTixListEntity> data, OnItemChildClickListener<CalteTixListEntity> listener){
        super(data);

        // The provider must exist before finishInitialize, because registerItemProvider registers
        // this field.
        itemProvider = new CalteTixItemProvider(listener);

        finishInitialize();
    }

    @Override
    public int getViewType(CalteTixListEntity entity) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(itemProvider);
    }
}
