/*
 * Answers every child-view tap in the unopened blind box list with a toast carrying
 * blind_box_not_open_yet, whatever the view id or position. No throttle is consulted and no screen
 * is opened.
 */
package app.mine.blind;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindWaitFragment;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;

/**
 * Click listener callback for my wait blind box items.
 */
public class MyBlindWaitClickListener implements OnItemChildClickListener {
    private final NFTMyBlindWaitFragment fragment;

    public MyBlindWaitClickListener(NFTMyBlindWaitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object data, int view, int position, View itemView) {
        // data must still be a MyDiscoverViewMyPelnoVelSEntity, or this cast throws.
        MyDiscoverViewMyPelnoVelSEntity bean = (MyDiscoverViewMyPelnoVelSEntity) data;
        fragment.showToast(fragment.getString(R.string.blind_box_not_open_yet));
    }
}
