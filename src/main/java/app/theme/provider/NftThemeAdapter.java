/*
 * Single-type RecyclerView adapter for NFTThemeEntity rows, all drawn by one NftThemeProvider
 * built from the caller's listener.
 */
package app.theme.provider;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.theme.NFTThemeEntity;

import java.util.List;

public class NftThemeAdapter extends MultipleItemRvAdapter<NFTThemeEntity, BaseViewHolder> {

    public NftThemeProvider nftThemeProvider;

    public NftThemeAdapter(@Nullable List<NFTThemeEntity> data, OnItemChildClickListener<NFTThemeEntity> listener) {
        super(data);
        // The provider is assigned before finishInitialize, which invokes registerItemProvider, so
        // a non-null provider gets registered.
        nftThemeProvider = new NftThemeProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(NFTThemeEntity data) {
        // Every item is type 0, the viewType declared on NftThemeProvider.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(nftThemeProvider);
    }
}
