/*
 * Adapter that wires a single CalteTixStatusProvider into MultipleItemRvAdapter and passes the
 * caller's click listener through to it.
 */
package app.ixbelio.bag.status;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

/**
 * Lists bags with their ixbelio status, with CalteTixStatusProvider as the only row
 * type.
 */
public class CalteTixStatusAdapter extends MultipleItemRvAdapter {
    public CalteTixStatusProvider provider;

    public CalteTixStatusAdapter(@Nullable List<CalteTixListEntity> data,
                                        OnItemChildClickListener<CalteTixListEntity> listener) {
        super(data);
        // The provider must exist before finishInitialize() runs, because that method calls
        // registerItemProvider(), which reads this field.
        provider = new CalteTixStatusProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(Object item) {
        CalteTixListEntity bag = (CalteTixListEntity) item;
        // Always 0, the viewType declared on CalteTixStatusProvider.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Registers the one provider whose annotation declares viewType 0 and the
        // provider_ixbelio_bag layout.
        mProviderDelegate.registerProvider(provider);
    }
}
