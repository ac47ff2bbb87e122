/*
 * Opens the auction detail screen when the image of a home-page auction item is tapped, sending
 * the auction number and the MainNewFragment source tag. Taps on other child views are ignored.
 */
package app.main.listeners;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;
import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;

/**
 * 拍卖项点击监听器
 * 描述: 拍卖项点击处理。跳转到拍卖详情页
 */
public class AuctionItemClickListener implements OnItemChildClickListener {
    public final MainNewFragment fragment;

    public AuctionItemClickListener(MainNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object object, int viewType, int tag, View itemView) {
        NewMainAuctionEntity entity = (NewMainAuctionEntity) object;
        // The throttle lives on the fragment and is created on first use. This listener, the
        // banner listener and the grounding-list listener all read the same clickGuard, so they
        // share one throttle.
        if (fragment.clickGuard == null) {
            fragment.clickGuard = new ClickThrottle();
        }
        if (viewType != R.id.image) {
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
