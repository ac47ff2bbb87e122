/*
 * Opens the auction detail screen when the cover image of a home-page grounding item is tapped,
 * passing its auction number and the MainNewFragment source tag. Other child views are ignored.
 */
package app.main.listeners;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;
import com.gallatix.ubanquan.network.entity.new_main.NewMainGroundingEntity;

/**
 * 主页面拍卖项点击监听器
 * 描述: 主页面拍卖项点击处理
 */
public class MainAuctionClickListener implements OnItemChildClickListener {
    public final MainNewFragment fragment;

    public MainAuctionClickListener(MainNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object object, int viewType, int tag, View itemView) {
        // Items must be NewMainGroundingEntity. The cast runs before the view check, so a wrong
        // item type fails even on a click that would otherwise be ignored.
        NewMainGroundingEntity entity = (NewMainGroundingEntity) object;
        if (fragment.clickGuard == null) {
            fragment.clickGuard = new ClickThrottle();
        }
        // Non-cover taps return before the shared throttle is consulted.
        if (viewType != R.id.item_grounding_cover_img) {
            return;
        }
        if (!fragment.clickGuard.isClickAllowed()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", entity.getAuctionNo());
        bundle.putString("auction_detail_activity_type", "MainNewFragment");
        fragment.openActivity(bundle, AuctionDetailNewActivity.class, 10021);
    }

}
