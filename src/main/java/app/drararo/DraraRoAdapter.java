/*
 * Shows a list of DraraRoEntity bid records in a RecyclerView through one item provider, so every
 * row uses the same layout. The constructor builds the provider before finishInitialize runs,
 * because registerItemProvider registers that field.
 */
package app.drararo;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.bid_record.DraraRoEntity;

import java.util.List;

public class DraraRoAdapter extends MultipleItemRvAdapter<DraraRoEntity, BaseViewHolder> {

    public DraraRoProvider provider;

    /**
     * isDown and listener go unchanged to the provider. Data may be null, which gives an empty
     * list.
     */
    public DraraRoAdapter(@Nullable List<DraraRoEntity> data, String isDown, OnItemChildClickListener<DraraRoEntity> listener){
        super(data);
        provider = new DraraRoProvider(isDown,listener);
        finishInitialize();
    }


    /**
     * Always 0, the viewType on DraraRoProvider's tag.
     */
    @Override
    public int getViewType(DraraRoEntity o) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Registers the single provider created in the constructor. No other view type exists,
        // which is why getViewType can return a constant.
        mProviderDelegate.registerProvider(provider);
    }
}
