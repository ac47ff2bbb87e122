/*
 * Single-type adapter over a list of strings, drawn by one ImageItemProvider built from the
 * listener.
 */
package app.theme.provider;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;

import java.util.List;

public class TextListAdapter extends MultipleItemRvAdapter<String, BaseViewHolder> {
    public ImageItemProvider textProvider;

    public TextListAdapter(@Nullable List<String> data, OnItemChildClickListener<String> listener) {
        super(data);
        // Created before finishInitialize, which calls registerItemProvider and registers
        // textProvider.
        textProvider = new ImageItemProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(String data) {
        // All strings use type 0.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(textProvider);
    }
}
