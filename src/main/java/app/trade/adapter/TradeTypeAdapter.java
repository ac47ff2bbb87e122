/*
 * Shows TradeTypeForListEnum values in a single-type RecyclerView, with every row drawn by one
 * TradeTypeProvider. That provider carries the selected trade type and the click listener passed
 * to the constructor.
 */
package app.trade.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.local_bean.enums.trade.TradeTypeForListEnum;

import java.util.List;

public class TradeTypeAdapter extends MultipleItemRvAdapter<TradeTypeForListEnum, BaseViewHolder> {

    public TradeTypeProvider provider;

    public TradeTypeAdapter(@Nullable List<TradeTypeForListEnum> data, TradeTypeForListEnum typeEnum, OnItemChildClickListener<TradeTypeForListEnum> listener) {
        super(data);
        provider = new TradeTypeProvider(typeEnum, listener);
        // The provider must be assigned before this call, because it runs registerItemProvider,
        // which registers the provider field.
        finishInitialize();
    }

    @Override
    public int getViewType(TradeTypeForListEnum tradeTypeForListEnum) {
        // Every item maps to view type 0, the type declared on TradeTypeProvider's tag.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
