/*
 * Click handler for the left icon of a paired row. It sends the whole pair entity, the left icon's
 * id, the position and the icon view, so the receiver tells the two sides apart by the id.
 */
package app.pelnovel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;

public class LeftBoxClickListener2 implements View.OnClickListener {
    final public PelnoVelItemProvider2 provider;
    final public MyDiscoverViewMyPelnoVelSEntity entity;
    final public int position;

    final public ImageView imageView;
    public LeftBoxClickListener2(
            PelnoVelItemProvider2 provider,
            MyDiscoverViewMyPelnoVelSEntity entity,
            int position,
            ImageView imageView
    ) {
        this.provider = provider;
        this.entity = entity;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The callback is read from the provider at click time, so a later reassignment is seen; a
        // null callback skips the call.
        if (provider.clickCallback != null){
            provider.clickCallback.onItemChildClick(this.entity, R.id.discover_my_pelnovel_left_NFT_icon, this.position, this.imageView);
        }
    }
}
