/*
 * Passes each box click, unchanged, to the clickCallback of a MyPelnoVelProvider, so nested lists
 * can share that provider's callback.
 */
package app.pelnovel.adapter;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;

/***********
 * 盲盒点击事件的透传接口
 **********/
public class ThemeClickForwarder implements OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> {
    public final MyPelnoVelProvider provider;

    public ThemeClickForwarder(MyPelnoVelProvider provider_) {
               this.provider=provider_;
    }

    @Override
    public void onItemChildClick(MyDiscoverViewMyPelnoVelSEntity data, int childView, int position, View view) {

        // The callback is read on every click; if it is null at that moment, this throws
        // NullPointerException.
        provider.clickCallback.onItemChildClick(data,childView,position,view);
    }
}
