/*
 * Adapter for the plain box list: each PelnoVelEntity is drawn by one PelnoVelItemProvider, which
 * forwards row taps to the callback given to the constructor.
 */
package app.pelnovel.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelEntity;

import java.util.List;

/***********
 * 盲盒列表 adapter
 **********/
public class PelnoVelAdapter  extends MultipleItemRvAdapter {
    public PelnoVelItemProvider provider;
    public PelnoVelAdapter(@Nullable List<PelnoVelEntity> data, OnItemChildClickListener<PelnoVelEntity> clickCallback) {
        super(data);
        // Must be set before finishInitialize, which triggers registerItemProvider.
        provider=new PelnoVelItemProvider(clickCallback);
        finishInitialize();
    }

    @Override
    public int getViewType(Object o) {
        PelnoVelEntity data= (PelnoVelEntity) o;

        // Always 0, matching PelnoVelItemProvider's viewType. Items must be PelnoVelEntity.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // The one provider here declares viewType 0, the value getViewType always returns.
        mProviderDelegate.registerProvider(provider);
    }
}
