/*
 * Adapter for a list whose rows all use one DraraRoItemProvider; setCurrentTime passes in the
 * clock for the row countdowns.
 */
package app.drararo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.my_drararo.MyDraraRoEntity;

import app.ui.listener.OnItemChildClickListener;

import java.util.List;

public class DraraRoAdapter extends MultipleItemRvAdapter<MyDraraRoEntity, BaseViewHolder> {

    public DraraRoItemProvider provider;

    public void setCurrentTime(long currentTime) {
        if(provider != null) {
            provider.currentTime = currentTime;
        }
        // Redraws all rows so every countdown uses the new time.
        notifyDataSetChanged();
    }

    public DraraRoAdapter(@Nullable List<MyDraraRoEntity> data,OnItemChildClickListener<MyDraraRoEntity> listener) {
        super(data);
        // Built before finishInitialize, since registerItemProvider registers this field.
        provider = new DraraRoItemProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(MyDraraRoEntity entity) {
        // The single view type 0 matches DraraRoItemProvider's tag.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
