/*
 * Shows a list of TeldaZaEntity auction income records in a RecyclerView through one item
 * provider, so every row uses a single layout. The provider is created before finishInitialize,
 * because registerItemProvider registers the provider field.
 */
package app.teldaza;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.auction_income.TeldaZaEntity;

import java.util.List;

public class TeldaZaAdapter extends MultipleItemRvAdapter<TeldaZaEntity, BaseViewHolder> {

    public TeldaZaProvider provider;

    /**
     * The listener is passed to the provider for row taps. Data may be null.
     */
    public TeldaZaAdapter(@Nullable List<TeldaZaEntity> data, OnItemChildClickListener<TeldaZaEntity> listener){
        super(data);
        provider = new TeldaZaProvider(listener);
        finishInitialize();
    }


    @Override
    public int getViewType(TeldaZaEntity o) {
        // Always 0, the viewType on TeldaZaProvider's tag.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Registers the single provider from the constructor. It matches the constant view type
        // that getViewType returns.
        mProviderDelegate.registerProvider(provider);
    }
}
