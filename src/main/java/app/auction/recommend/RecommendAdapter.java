/*
 * Recycler adapter for the recommendation list. It picks one of three row providers per entry from
 * its status string. Auctioning entries get view type 0, to-be-auctioned entries get 1, and all
 * others get 2, matching the viewType in each provider's @ItemProviderTag. The three providers
 * share the single listener passed in.
 */
package app.auction.recommend;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.local_bean.enums.asset.ProductStatusEnum;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.recommend.AuctionDetailRecommendInfoEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class RecommendAdapter extends MultipleItemRvAdapter {
    public AuctioningProvider auctioningProvider;
    public ToBeAuctionedProvider toBeAuctionedProvider;
    public OtherProvider otherProvider;

    public RecommendAdapter(@Nullable List<AuctionDetailRecommendInfoEntity> data,
                            OnItemChildClickListener<AuctionDetailRecommendInfoEntity> listener) {
        super(data);
        // The providers are built before finishInitialize, so the fields that registerItemProvider
        // hands to mProviderDelegate are already set.
        auctioningProvider = new AuctioningProvider(listener);
        toBeAuctionedProvider = new ToBeAuctionedProvider(listener);
        otherProvider = new OtherProvider(listener);
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(auctioningProvider);
        mProviderDelegate.registerProvider(toBeAuctionedProvider);
        mProviderDelegate.registerProvider(otherProvider);
    }

    @Override
    public int getViewType(Object data) {
        AuctionDetailRecommendInfoEntity recommendInfoEntity = (AuctionDetailRecommendInfoEntity) data;
        // Compares each enum name with the status string. A null or unmatched status returns 2 and
        // is drawn by OtherProvider.
        if (ProductStatusEnum.AUCTIONING.getName().equals(recommendInfoEntity.getStatus())) {
            return 0;
        } else if (ProductStatusEnum.TO_BE_AUCTIONED.getName().equals(recommendInfoEntity.getStatus())) {
            return 1;
        } else {
            return 2;
        }
    }
}
