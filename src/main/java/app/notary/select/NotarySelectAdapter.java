/*
 * Adapter over MySelectNotaryEntity rows, with NotarySelectProvider as its only row type; the
 * caller's click listener is passed on to that provider.
 */
package app.notary.select;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class NotarySelectAdapter extends MultipleItemRvAdapter {
    public NotarySelectProvider provider;

    public NotarySelectAdapter(@Nullable List<MySelectNotaryEntity> data, OnItemChildClickListener<MySelectNotaryEntity> listener) {
        super(data);
        // Created before finishInitialize(), which calls registerItemProvider() and so registers
        // this field.
        provider = new NotarySelectProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(Object item) {
        MySelectNotaryEntity entity = (MySelectNotaryEntity) item;
        // Every item maps to viewType 0, the one declared on NotarySelectProvider.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
