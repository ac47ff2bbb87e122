/*
 * Adapter for the auction list in which every row uses the one AuctionItemProvider; it forwards a
 * shared clock to that provider for the countdowns.
 */
package app.auction.list2;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;

import app.ui.listener.OnItemChildClickListener;

import java.util.List;

public class AuctionListAdapter extends MultipleItemRvAdapter<NewMainAuctionEntity, BaseViewHolder> {

    public AuctionItemProvider provider;

    public void setCurrentTime(long currentTime) {
        if(provider != null) {
            provider.currentTime = currentTime;
        }
        // Rebinds every row so each countdown is recomputed against the new time.
        notifyDataSetChanged();
    }

    public AuctionListAdapter(@Nullable List<NewMainAuctionEntity> data,OnItemChildClickListener<NewMainAuctionEntity> listener) {
        super(data);
        // The provider is created before finishInitialize because registerItemProvider reads this
        // field.
        provider = new AuctionItemProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(NewMainAuctionEntity entity) {
        // Always returns 0, matching the viewType on the provider's tag.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
