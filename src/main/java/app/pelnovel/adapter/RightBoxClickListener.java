/*
 * Click handler for the right box of a two-box row. It hands the row entity, the right image's id,
 * the bound position and the image view to the listener on MyPelnoVelItemProvider.
 */
package app.pelnovel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;

public class RightBoxClickListener implements View.OnClickListener {
    public final MyPelnoVelItemProvider provider;
    public final MyDiscoverViewMyPelnoVelSEntity entity;
    public final int index;
    public final ImageView ivRight;

    public RightBoxClickListener(MyPelnoVelItemProvider provider, MyDiscoverViewMyPelnoVelSEntity entity, int index, ImageView ivRight) {
        this.provider = provider;
        this.entity = entity;
        this.index = index;
        this.ivRight = ivRight;
    }

    @Override
    public void onClick(View view) {
        // Ignored when the listener is null or the row has no right box, as in the last row of an
        // odd count.
        if (provider.listener != null && entity.getRight() != null) {
            provider.listener.onItemChildClick(entity, R.id.iv_right, index, ivRight);
        }

    }
}
