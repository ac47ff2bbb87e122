/*
 * Recycler adapter for auction income records, backed by a single TeldaZaItemProvider that binds
 * each row entirely. The provider is created with the caller's listener before finishInitialize,
 * so it exists when registerItemProvider hands it to the delegate.
 */
package app.ui.nftincome;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.auction_income.TeldaZaEntity;

import app.ui.listener.OnItemChildClickListener;

import java.util.List;

/**
 * 拍卖收益记录 adapter
 */
public class TeldaZaAdapter extends MultipleItemRvAdapter {

    public TeldaZaItemProvider incomeProvider;

    public TeldaZaAdapter(@Nullable List<TeldaZaEntity> data, OnItemChildClickListener<TeldaZaEntity> listener) {
        super(data);

        incomeProvider = new TeldaZaItemProvider(listener);
        finishInitialize();
    }

    /**
     * There is only one view type, and 0 must match TeldaZaItemProvider's viewType.
     */
    @Override
    public int getViewType(Object o) {
        TeldaZaEntity entity = (TeldaZaEntity) o;
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(incomeProvider);
    }

}
