/*
 * Handles taps on the two images of a row in the in-progress blind box list, where each row holds
 * a left and a right entry. Tapping iv_left or iv_right passes the matching entry to
 * NFTMyBlindDoingFragment.openPelnoVel. This happens only when the fragment's shared throttle
 * allows it and its page field is 0. Other ids are ignored.
 */
package app.mine.blind;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindDoingFragment;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;

/**
 * Click listener for my blind box recycler items.
 */
public class MyPelnoVelItemClickListener implements OnItemChildClickListener {
    private final NFTMyBlindDoingFragment fragment;

    public MyPelnoVelItemClickListener(NFTMyBlindDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object data, int view, int position, View itemView) {
        MyDiscoverViewMyPelnoVelSEntity bean = (MyDiscoverViewMyPelnoVelSEntity) data;
        switch (view) {
            case R.id.iv_left:
                if (fragment.loader == null) fragment.loader = new ClickThrottle();
                // isClickAllowed() is evaluated before the page check, so it runs on every tap,
                // even when page is not 0.
                if (fragment.loader.isClickAllowed() && fragment.page == 0) {
                    NFTMyBlindDoingFragment.openPelnoVel(fragment, bean.getLeft());
                }
                break;
            case R.id.iv_right:
                if (fragment.loader == null) fragment.loader = new ClickThrottle();
                if (fragment.loader.isClickAllowed() && fragment.page == 0) {
                    NFTMyBlindDoingFragment.openPelnoVel(fragment, bean.getRight());
                }
                break;
        }
    }
}
