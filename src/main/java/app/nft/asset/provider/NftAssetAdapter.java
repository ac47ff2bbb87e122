/*
 * Lists NFT assets in a RecyclerView and picks one of three item providers per row from the
 * asset's status; all three share one child-click listener. The numbers getViewType returns must
 * match the viewType in each provider's ItemProviderTag.
 */
package app.nft.asset.provider;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.local_bean.enums.asset.ProductStatusEnum;
import com.gallatix.ubanquan.network.entity.nft.asset.NFTAssetListEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class NftAssetAdapter extends MultipleItemRvAdapter {
    public AuctioningItemProvider auctioningProvider;
    public ToBeAuctionedItemProvider toBeAuctionedProvider;
    public DefaultItemProvider defaultProvider;

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(auctioningProvider);
        mProviderDelegate.registerProvider(toBeAuctionedProvider);
        mProviderDelegate.registerProvider(defaultProvider);
    }

    @Override
    public int getViewType(Object o) {
        NFTAssetListEntity entity = (NFTAssetListEntity) o;
        // The enum name is the receiver of equals, so a null status does not throw; it and any
        // unmatched status fall to view type 2.
        if (ProductStatusEnum.AUCTIONING.getName().equals(entity.getStatus())) {
            return 0; //AUCTIONING
        } else if (ProductStatusEnum.TO_BE_AUCTIONED.getName().equals(entity.getStatus())) {
            return 1; //TO_BE_AUCTIONED
        } else {
            return 2;
        }
    }

    public NftAssetAdapter(@Nullable List<NFTAssetListEntity> data, OnItemChildClickListener<NFTAssetListEntity> itemListener) {
        super(data);
        auctioningProvider = new AuctioningItemProvider(itemListener);
        toBeAuctionedProvider = new ToBeAuctionedItemProvider(itemListener);
        // The providers are built before finishInitialize so they exist when registerItemProvider
        // registers them.
        defaultProvider = new DefaultItemProvider(itemListener);

        finishInitialize();
    }

    public void setCurrentTime(long time) {
        if (auctioningProvider != null) {
            auctioningProvider.currentTime = time;
        }
        // Only the auctioning provider reads the time, but every row is rebound so the countdowns
        // redraw.
        notifyDataSetChanged();
    }
}
