/*
 * Adapter for a list of two-box rows (MyDiscoverViewMyPelnoVelSEntity). All rows are bound by one
 * PelnoVelItemProvider2, built from the click callback passed in.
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
public class MyPelnoVelListAdapter  extends MultipleItemRvAdapter {

    public PelnoVelItemProvider2 provider;
    public MyPelnoVelListAdapter(@Nullable List<MyDiscoverViewMyPelnoVelSEntity> data,OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> clickCallback) {
        super(data);
        // Assigned before finishInitialize, because registerItemProvider registers this field.
        provider=new PelnoVelItemProvider2(clickCallback);
        finishInitialize();
    }

    @Override
    public int getViewType(Object o) {
        MyDiscoverViewMyPelnoVelSEntity data= (MyDiscoverViewMyPelnoVelSEntity) o;

        // Every item uses view type 0. Items must be MyDiscoverViewMyPelnoVelSEntity or the cast
        // throws ClassCastException.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Registers the sole provider. getViewType returns 0 for every item, so this provider must
        // handle view type 0.
        mProviderDelegate.registerProvider(provider);
    }
}
