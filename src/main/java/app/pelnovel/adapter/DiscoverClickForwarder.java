/*
 * Relays child clicks from the inner two-per-row box list up to the listener held by a
 * DiscoverThemeItemProvider, so one callback serves every nested list that provider binds.
 */
package app.pelnovel.adapter;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;

/***********
 * 盲盒点击事件的透传接口
 **********/
public class DiscoverClickForwarder implements OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> {
    public final DiscoverThemeItemProvider provider;
    public DiscoverClickForwarder(DiscoverThemeItemProvider provider_) {
               this.provider=provider_;
    }

    @Override
    public void onItemChildClick(MyDiscoverViewMyPelnoVelSEntity data, int childView, int position, View view) {
        // The provider's listener field is read at click time, so reassigning it on the provider
        // changes where later clicks go.
        provider.listener.onItemChildClick(data,childView,position,view);

    }
}
