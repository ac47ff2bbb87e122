/*
 * Builds a RecyclerView adapter for append files with a single view type, so each
 * IxbelioAppendFileEntity is bound by IxbelioAppendFileProvider and row taps go to the listener
 * given here.
 */
package ixbelio.append;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.append_material.IxbelioAppendFileEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

/**
 * Append-file list where every row uses one IxbelioAppendFileProvider.
 */
public class IxbelioAppendFileAdapter extends MultipleItemRvAdapter {

    public OnItemChildClickListener<IxbelioAppendFileEntity> listener;

    public IxbelioAppendFileAdapter(List<IxbelioAppendFileEntity> data, OnItemChildClickListener<IxbelioAppendFileEntity> listener) {
        super(data);
        this.listener = listener;
        // listener is assigned first because finishInitialize leads to registerItemProvider, which
        // hands this field to a new provider.
        finishInitialize();
    }

    @Override
    public int getViewType(Object o) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new IxbelioAppendFileProvider(listener));
    }
}
