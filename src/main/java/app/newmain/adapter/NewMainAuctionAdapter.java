/*
 * Binds NewMainAuctionEntity rows to a RecyclerView through one item provider. Every entity maps
 * to view type 0, and the constructor's click listener is handed to that provider.
 */
package app.newmain.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class NewMainAuctionAdapter extends MultipleItemRvAdapter<NewMainAuctionEntity,BaseViewHolder> {

    public NewMainAuctionItemProvider itemProvider;

    public NewMainAuctionAdapter(@Nullable List<NewMainAuctionEntity> data, OnItemChildClickListener<NewMainAuctionEntity> listener){
        super(data);

        // Assigned before finishInitialize so that registerItemProvider registers this instance
        // and not null.
        itemProvider = new NewMainAuctionItemProvider(listener);

        finishInitialize();
    }

    @Override
    public int getViewType(NewMainAuctionEntity entity) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(itemProvider);
    }
}
