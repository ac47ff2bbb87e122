/*
 * Handles taps on child views of rows in the successful bids list. Only tv_now_price reacts, and
 * only when the fragment's click throttle allows it. A session status of "-1" produces a toast
 * with bid_session_closed. Any other status opens AuctionDetailNewActivity with the row's auction
 * number under "id" and request code 10021.
 */
package app.mine.bid;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.fragment.new_main.my_bid.NFTMyBidSuccessFragment;
import com.gallatix.ubanquan.network.entity.nft.my_drararo.MyDraraRoEntity;

public class MyBidSuccessClickListener implements OnItemChildClickListener {
    private final NFTMyBidSuccessFragment fragment;

    public MyBidSuccessClickListener(NFTMyBidSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object data, int view, int position, View itemView) {
        MyDraraRoEntity item = (MyDraraRoEntity) data;
        switch (view) {
            case R.id.tv_now_price:
                if (fragment.loadState == null) fragment.loadState = new ClickThrottle();
                if (fragment.loadState.isClickAllowed()) {
                    // The status check comes after the throttle, so a tap on a closed session
                    // still goes through isClickAllowed() before the toast appears.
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
