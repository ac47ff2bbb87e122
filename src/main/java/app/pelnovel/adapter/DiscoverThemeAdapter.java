/*
 * Adapter for the "my boxes" theme list: every DiscoverViewMyPelnoVelSEntity row is bound by one
 * MyPelnoVelProvider, which is built from the click callback passed to the constructor.
 */
package app.pelnovel.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;

import java.util.List;

/***********
 * 发现-我的盲盒-列表
 **********/
public class DiscoverThemeAdapter extends MultipleItemRvAdapter {
    public MyPelnoVelProvider provider;

    public DiscoverThemeAdapter(@Nullable List<DiscoverViewMyPelnoVelSEntity> data, OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> clickCallback) {
        super(data);
        // Created before finishInitialize, so registerItemProvider finds a non-null provider when
        // registration runs.
        provider=new MyPelnoVelProvider(clickCallback);
        finishInitialize();
    }

    @Override
    public int getViewType(Object o) {
        DiscoverViewMyPelnoVelSEntity data= (DiscoverViewMyPelnoVelSEntity) o;

        // Every item uses view type 0. Items must be DiscoverViewMyPelnoVelSEntity or the cast
        // throws ClassCastException.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // The single registered provider handles view type 0, the only type this adapter reports.
        mProviderDelegate.registerProvider(provider);
    }
}
