/*
 * Shows auction entries in a recycler view with three row layouts, picked per entry from its
 * status string. The constructor builds one provider per layout, all sharing one click listener,
 * and registerItemProvider hands them to the base adapter, which sends each row to the provider
 * whose tagged viewType equals getViewType.
 */
package app.auction.adapter;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.local_bean.enums.asset.ProductStatusEnum;
import com.gallatix.ubanquan.network.entity.nft.find.NFTPageAuctionEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class AuctionListAdapter extends MultipleItemRvAdapter {

    public AuctioningItemProvider auctioningProvider;
    public ToBeAuctionedItemProvider toBeAuctionedProvider;
    public EndedItemProvider endedProvider;

    @Override
    public int getViewType(Object item) {
        // The auctioning status gives 0 and the to-be-auctioned status gives 1. Any other value,
        // null included, gives 2 (ended); equals is called on the enum name, so a null status does
        // not throw.
        return ProductStatusEnum.AUCTIONING.getName().equals(((NFTPageAuctionEntity) item).getStatus()) ? 0 : (ProductStatusEnum.TO_BE_AUCTIONED.getName().equals(((NFTPageAuctionEntity) item).getStatus()) ? 1 : 2);
    }

    public AuctionListAdapter(@Nullable List<NFTPageAuctionEntity> data, OnItemChildClickListener<NFTPageAuctionEntity> listener) {
        super(data);
        this.auctioningProvider = new AuctioningItemProvider(listener);
        this.toBeAuctionedProvider = new ToBeAuctionedItemProvider(listener);
        this.endedProvider = new EndedItemProvider(listener);
        // registerItemProvider reads the three provider fields, so they are assigned before
        // finishInitialize completes setup.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        this.mProviderDelegate.registerProvider(this.auctioningProvider);
        this.mProviderDelegate.registerProvider(this.toBeAuctionedProvider);
        this.mProviderDelegate.registerProvider(this.endedProvider);
    }

}
