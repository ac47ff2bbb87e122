/*
 * RecyclerView adapter for ThemeDetailGalleryEntity items with a single row type, backed by one
 * GalleryItemProvider built from the given listener.
 */
package app.theme.provider;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailGalleryEntity;

import java.util.List;

public class GalleryAdapter extends MultipleItemRvAdapter<ThemeDetailGalleryEntity, BaseViewHolder> {

    public GalleryItemProvider galleryProvider;

    public GalleryAdapter(@Nullable List<ThemeDetailGalleryEntity> data, OnItemChildClickListener<ThemeDetailGalleryEntity> listener) {
        super(data);
        // galleryProvider is assigned before finishInitialize, which drives registerItemProvider,
        // so the provider registered there is not null.
        galleryProvider = new GalleryItemProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(ThemeDetailGalleryEntity data) {
        // Every item maps to type 0, matching the viewType tag on GalleryItemProvider.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(galleryProvider);
    }
}
