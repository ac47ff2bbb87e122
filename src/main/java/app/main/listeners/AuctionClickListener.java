/*
 * Handles child-view clicks in the find screen's auction list. Only a tap on the cover image opens
 * the auction detail screen, which receives the item's auction number and the FindFragment source
 * tag. The fragment's lazily created click throttle drops taps that come too quickly.
 */
package app.main.listeners;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.fragment.new_main.Find2Fragment;
import com.gallatix.ubanquan.network.entity.nft.find.NFTPageAuctionEntity;

/**
 * 拍卖品点击监听器
 * 描述: 拍卖品列表项点击处理
 */
public class AuctionClickListener implements OnItemChildClickListener {
    public final Find2Fragment fragment;

    public AuctionClickListener(Find2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object object, int viewType, int tag, View itemView) {
        // The adapter's item object must be an NFTPageAuctionEntity, or this cast fails.
        NFTPageAuctionEntity entity = (NFTPageAuctionEntity) object;
        if (viewType != R.id.img_cover) {
            return;
        }
        if (fragment.statusHelper == null) {
            fragment.statusHelper = new ClickThrottle();
        }
        if (!fragment.statusHelper.isClickAllowed()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", entity.getAuctionNo());
        bundle.putString("auction_detail_activity_type", "FindFragment");
        fragment.openActivity(bundle, AuctionDetailNewActivity.class, 10021);
    }
}
