/*
 * Opens the auction detail screen when a search result's cover image is tapped. Taps pass through
 * a ClickThrottle kept in the activity's pageParams field. The bundle carries the auction number
 * and this search screen's simple class name.
 */
package app.ui.search.listeners;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.search.FindSearchActivity;
import com.gallatix.ubanquan.network.entity.nft.find.NFTPageAuctionEntity;

public class SearchResultClickListener implements OnItemChildClickListener {

    private final FindSearchActivity activity;

    public SearchResultClickListener(FindSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(Object data, int resId, int position, View view) {
        // The cast assumes the adapter passes NFTPageAuctionEntity items; getAuctionNo is called
        // on the item without a null check.
        NFTPageAuctionEntity auctionEntity = (NFTPageAuctionEntity) data;
        if (resId == R.id.img_cover) {
            // The throttle is created lazily and kept on the activity, so successive taps share
            // one throttle.
            if (null == activity.pageParams) {
                activity.pageParams = new ClickThrottle();
            }
            if (activity.pageParams.isClickAllowed()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", auctionEntity.getAuctionNo());
                bundle.putString("auction_detail_activity_type", FindSearchActivity.class.getSimpleName());
                // Passes 10021 as the third argument, where the other navigateTo calls here pass
                // -1.
                activity.navigateTo(bundle, AuctionDetailNewActivity.class, 10021);
            }

        }
    }

}
