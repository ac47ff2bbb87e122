/*
 * Binds a list of NFTMisaLioEntity records to a RecyclerView through one provider; getViewType
 * returns 0 for every item, and that value selects the provider tagged with viewType 0.
 */
package app.newmain.core.adapter.list.nft;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class NftMisaLioAdapter extends MultipleItemRvAdapter {

    public NftMisaLioProvider recordProvider;

    public NftMisaLioAdapter(@Nullable List<NFTMisaLioEntity> data, OnItemChildClickListener<NFTMisaLioEntity> listener) {
        super(data);
        // recordProvider must exist before finishInitialize, because that call leads to
        // registerItemProvider, which registers this field.
        recordProvider = new NftMisaLioProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(Object o) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(recordProvider);
    }
}
