/*
 * Recycler adapter that maps every entity to view type 0 and renders it through one
 * DraraRoProviderVariant, which is built in the constructor around the caller's click listener.
 */
package app.drararo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.my_drararo.MyDraraRoEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

/**
 * Every item in this adapter is rendered by a single provider, DraraRoProviderVariant.
 */
public class DraraRoAdapter2 extends MultipleItemRvAdapter<MyDraraRoEntity, BaseViewHolder> {

    @Override
    public int getViewType(MyDraraRoEntity entity) {
        // Always 0, which matches the viewType in the provider's ItemProviderTag; that is how each
        // entity finds that provider.
        return 0;
    }

    public DraraRoProviderVariant provider;

    public DraraRoAdapter2(@Nullable List<MyDraraRoEntity> data, OnItemChildClickListener<MyDraraRoEntity> clickListener) {
        super(data);
        // The provider is assigned before finishInitialize, because registerItemProvider reads
        // this field when the provider delegate is set up.
        provider = new DraraRoProviderVariant(clickListener);
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
