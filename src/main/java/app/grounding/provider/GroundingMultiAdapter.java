/*
 * Recycler adapter that shows each grounding entity with one of three row providers, chosen by its
 * status. All three providers share one click listener.
 */
package app.grounding.provider;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.local_bean.enums.asset.ProductStatusEnum;
import com.gallatix.ubanquan.network.entity.new_main.NewMainGroundingEntity;

import java.util.List;

public class GroundingMultiAdapter extends MultipleItemRvAdapter {

    public AuctioningProvider auctioningProvider;
    public ToBeAuctionedProvider toBeAuctionedProvider;
    public DefaultProvider defaultProvider;

    public GroundingMultiAdapter(@Nullable List<NewMainGroundingEntity> data, OnItemChildClickListener<NewMainGroundingEntity> listener) {
        super(data);
        // The providers are created before finishInitialize so the fields used by
        // registerItemProvider are already set.
        auctioningProvider = new AuctioningProvider(listener);
        toBeAuctionedProvider=new ToBeAuctionedProvider(listener);
        defaultProvider = new DefaultProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(Object item) {
        NewMainGroundingEntity entity = (NewMainGroundingEntity) item;
        // The returned numbers must match each provider's viewType tag: auctioning is 0 and to be
        // auctioned is 1. Any other status, including null, is 2 and uses the default row.
        return ProductStatusEnum.AUCTIONING.getName().equals(entity.getStatus()) ? 0 :
                ProductStatusEnum.TO_BE_AUCTIONED.getName().equals(entity.getStatus()) ? 1 : 2;
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(auctioningProvider);
        mProviderDelegate.registerProvider(toBeAuctionedProvider);
        mProviderDelegate.registerProvider(defaultProvider);
    }
}
