/*
 * Handles taps on child views of rows in the opened blind box list. A tap on tv_now_price must
 * first pass the fragment's loader throttle. The row then either shows a toast with
 * bid_session_closed, when its session status is "-1", or opens AuctionDetailNewActivity with its
 * auction number under "id" and request code 10021. Other ids do nothing.
 */
package app.mine.blind;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindOpenedFragment;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelEntity;

/**
 * Click listener callback for my opened blind box items.
 */
public class MyBlindOpenedClickListener implements OnItemChildClickListener {
    private final NFTMyBlindOpenedFragment fragment;

    public MyBlindOpenedClickListener(NFTMyBlindOpenedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object data, int view, int position, View itemView) {
        // data must be a PelnoVelEntity; any other type throws ClassCastException at this cast,
        // whatever view was tapped.
        PelnoVelEntity item = (PelnoVelEntity) data;
        switch (view) {
            case R.id.tv_now_price:
                if (fragment.loader == null) fragment.loader = new ClickThrottle();
                if (fragment.loader.isClickAllowed()) {
                    if ("-1".equals(item.getSessionStatus())) {
                        fragment.showToast(fragment.getString(R.string.bid_session_closed));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getAuctionNo());
                    bundle.putString("auction_detail_activity_type", "NFTMyBidDoingFragment");
                    fragment.navigateTo(bundle, AuctionDetailNewActivity.class, 10021);
                }
                break;
        }
    }
}
