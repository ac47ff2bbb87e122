/*
 * Handles taps on child views of rows in the in-progress bids list. Only tv_now_price reacts. Once
 * the fragment's click throttle allows the tap, it opens AuctionDetailNewActivity with the row's
 * auction number under "id", a type tag and request code 10021. Other child ids are ignored.
 */
package app.mine.bid;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.fragment.new_main.my_bid.NFTMyBidDoingFragment;
import com.gallatix.ubanquan.network.entity.nft.my_drararo.MyDraraRoEntity;

/**
 * Click listener for my bid list items.
 */
public class MyBidDoingClickListener implements OnItemChildClickListener {
    private final NFTMyBidDoingFragment fragment;

    public MyBidDoingClickListener(NFTMyBidDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object data, int view, int position, View itemView) {
        // data must be a MyDraraRoEntity; any other type throws ClassCastException here, before
        // the view id is even checked.
        MyDraraRoEntity item = (MyDraraRoEntity) data;
        switch (view) {
            case R.id.tv_now_price:
                if (fragment.loadState == null) fragment.loadState = new ClickThrottle();
                if (fragment.loadState.isClickAllowed()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getAuctionNo());
                    bundle.putString("auction_detail_activity_type", "NFTMyBidDoingFragment");
                    fragment.navigateTo(bundle, AuctionDetailNewActivity.class, 10021);
                }
                break;
        }
    }
}
