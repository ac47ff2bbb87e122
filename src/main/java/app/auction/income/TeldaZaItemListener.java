/*
 * Child-click listener for rows on the auction income screen that casts the row data to a
 * TeldaZaEntity and consults a click throttle kept on the activity.
 */
package app.auction.income;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.activity.new_main.action.AuctionDetailIncomeActivity;
import com.gallatix.ubanquan.network.entity.nft.auction_income.TeldaZaEntity;

public class TeldaZaItemListener implements OnItemChildClickListener {
    public final AuctionDetailIncomeActivity activity;

    public TeldaZaItemListener(AuctionDetailIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(Object data, int childViewId, int position, View view) {
        TeldaZaEntity item = (TeldaZaEntity) data;

        // The throttle is created lazily and stored on the activity, so any code reading that
        // field shares one instance and its click timing.
        if (activity.loadHelper == null) {
            activity.loadHelper = new ClickThrottle();
        }
        activity.loadHelper.isClickAllowed();
    }
}
