/*
 * Lists PayTypeForListEnum values in a RecyclerView where all rows share view type 0 and are drawn
 * by a single PayTypeProvider. The constructor gives that provider the selected pay type and the
 * click listener.
 */
package app.trade.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.local_bean.enums.trade.PayTypeForListEnum;

import java.util.List;

public class PayTypeAdapter extends MultipleItemRvAdapter<PayTypeForListEnum, BaseViewHolder> {

    public PayTypeProvider provider;

    public PayTypeAdapter(@Nullable List<PayTypeForListEnum> data, PayTypeForListEnum typeEnum, OnItemChildClickListener<PayTypeForListEnum> listener) {
        super(data);
        provider = new PayTypeProvider(typeEnum, listener);
        // Assigning the provider first matters, because this call runs registerItemProvider, which
        // registers whatever the provider field holds.
        finishInitialize();
    }

    @Override
    public int getViewType(PayTypeForListEnum payTypeForListEnum) {
        // Every item gets view type 0, which is the type tagged on PayTypeProvider.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
