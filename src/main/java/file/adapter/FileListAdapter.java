/*
 * Adapts a list of File objects to a single-type multi-item adapter. It creates one
 * FileItemProvider from the given listener and registers it for view type 0.
 */
package file.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;

import java.io.File;
import java.util.List;

/*
 * 文件适配器
 * * */
public class FileListAdapter extends MultipleItemRvAdapter<File, BaseViewHolder> {

    public FileItemProvider provider;

    public FileListAdapter(@Nullable List<File> data, int dirCount, OnItemChildClickListener<File> listener) {
        super(data);
        // The provider is assigned before finishInitialize triggers registration, so a non-null
        // provider gets registered.
        provider = new FileItemProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(File file) {
        // Every file uses type 0, matching the provider's tag.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
