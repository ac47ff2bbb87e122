/*
 * RecyclerView adapter for the discover theme list: each item is a DiscoverViewMyPelnoVelSEntity
 * drawn by a single DiscoverThemeItemProvider, which receives the click callback given to the
 * constructor.
 */
package app.pelnovel.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;

import java.util.List;

/***********
 * 发现-盲盒
 **********/
public class DiscoverPelnoVelAdapter extends MultipleItemRvAdapter {
    public DiscoverThemeItemProvider discoverProvider;

    public DiscoverPelnoVelAdapter(@Nullable List<DiscoverViewMyPelnoVelSEntity> data, OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> clickCallback) {
        super(data);
        // The provider must be built before finishInitialize, because registration through
        // registerItemProvider uses this field.
        discoverProvider=new DiscoverThemeItemProvider(clickCallback);
        finishInitialize();
    }

    @Override
    public int getViewType(Object o) {
        DiscoverViewMyPelnoVelSEntity data= (DiscoverViewMyPelnoVelSEntity) o;

        // Always 0, the viewType declared on DiscoverThemeItemProvider. Items must be
        // DiscoverViewMyPelnoVelSEntity or the cast throws ClassCastException.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Registers the one provider, whose viewType 0 matches the value getViewType returns.
        mProviderDelegate.registerProvider(discoverProvider);
    }


}
