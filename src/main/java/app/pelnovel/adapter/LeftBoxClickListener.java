/*
 * Click handler for the left box of a two-box row. It reports the row entity, the left image's id,
 * the row position and the image view to the shared listener on MyPelnoVelItemProvider.
 */
package app.pelnovel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;

public class LeftBoxClickListener implements View.OnClickListener {
    public final MyPelnoVelItemProvider provider;
    public final MyDiscoverViewMyPelnoVelSEntity entity;
    public final int index;
    public final ImageView ivLeft;

    public LeftBoxClickListener(MyPelnoVelItemProvider provider, MyDiscoverViewMyPelnoVelSEntity entity, int index, ImageView ivLeft) {

        this.provider = provider;
        this.entity = entity;
        this.index = index;

        this.ivLeft = ivLeft;
    }
    @Override
    public void onClick(View v) {
        // Clicks are dropped when no listener is set or when the row's left slot is null.
        if (provider.listener != null && entity.getLeft() != null) {
            provider.listener.onItemChildClick(entity, R.id.iv_left, index, ivLeft);
        }
    }
}
