package app.ixbelio.bag.expire;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

/**
 * Lists bags with expiry date and evidence status, with CalteTixExpireProvider as the only
 * row type.
 */
public class CalteTixExpireAdapter extends MultipleItemRvAdapter {
    public CalteTixExpireProvider provider;

    public CalteTixExpireAdapter(@Nullable List<CalteTixListEntity> data,
                                        OnItemChildClickListener<CalteTixListEntity> listener) {
        super(data);
        provider = new CalteTixExpireProvider(listener);
        // provider is assigned first because registerItemProvider() registers it during this call.
        finishInitialize();
    }

    @Override
    public int getViewType(Object item) {
        CalteTixListEntity bag = (CalteTixListEntity) item;
        // Always 0, the viewType declared on CalteTixExpireProvider.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
