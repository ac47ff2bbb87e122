/*
 * Adapter for the inner two-per-row box list. Each MyDiscoverViewMyPelnoVelSEntity holds a left
 * and a right box and is drawn by one MyPelnoVelItemProvider, which carries the click callback.
 */
package app.pelnovel.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;

import java.util.List;

/***********
 * 我的盲盒列表--item
 **********/
public class MyPelnoVelAdapter  extends MultipleItemRvAdapter {
    public MyPelnoVelItemProvider provider;

    public MyPelnoVelAdapter(@Nullable List<MyDiscoverViewMyPelnoVelSEntity> data, OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> clickCallback) {
        super(data);
        // Built ahead of finishInitialize, so the provider is in place when registerItemProvider
        // runs.
        provider=new MyPelnoVelItemProvider(clickCallback);
        finishInitialize();
    }

    @Override
    public int getViewType(Object o) {
        MyDiscoverViewMyPelnoVelSEntity data= (MyDiscoverViewMyPelnoVelSEntity) o;

        // Always 0, the viewType MyPelnoVelItemProvider declares. Items must be
        // MyDiscoverViewMyPelnoVelSEntity.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Only one provider is registered, for view type 0.
        mProviderDelegate.registerProvider(provider);
    }
}
