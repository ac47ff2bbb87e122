package app.ixbelio.bag.name;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

/**
 * Lists bags by name and creation time, with CalteTixNameProvider as the only row type.
 */
public class CalteTixNameAdapter extends MultipleItemRvAdapter {
    public CalteTixNameProvider provider;

    public CalteTixNameAdapter(@Nullable List<CalteTixListEntity> data,
                                      OnItemChildClickListener<CalteTixListEntity> listener) {
        super(data);
        provider = new CalteTixNameProvider(listener);
        // provider is assigned first because registerItemProvider() registers it during this call.
        finishInitialize();
    }

    @Override
    public int getViewType(Object item) {
        CalteTixListEntity bag = (CalteTixListEntity) item;
        // Always 0, the viewType declared on CalteTixNameProvider.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
