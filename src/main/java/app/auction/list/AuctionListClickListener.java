/*
 * Receives child-view clicks from auction list rows and turns a throttled tap on the cover into
 * navigation to the auction detail screen through the owning list activity.
 */
package app.auction.list;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.main_list.MainPageAuctionListActivity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;

/**
 * A tap on an auction row (reported as the cover id) opens its detail with request code 10021.
 */
public class AuctionListClickListener implements OnItemChildClickListener<NewMainAuctionEntity> {
    private final MainPageAuctionListActivity activity;
    /**
     * One throttle per listener, so rapid taps on any row share the same limit.
     */
    private final ClickThrottle throttle = new ClickThrottle();

    public AuctionListClickListener(MainPageAuctionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(NewMainAuctionEntity entity, int viewId, int position, View childView) {
        // Any other child view, a null row entity or a tap the throttle refuses does nothing.
        if (viewId != R.id.id_iv_cover || entity == null || !throttle.isClickAllowed()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", entity.getAuctionNo());
        // The detail posts this name back to close the list (onFreshEvent(TeldaZaDetail)).
        bundle.putString("auction_detail_activity_type", "MainPageAuctionListActivity");
        activity.navigateTo(bundle, AuctionDetailNewActivity.class, 10021);
    }
}
