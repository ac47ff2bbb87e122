/*
 * On dismiss it drops the activity's reference in nftInfoDialog by setting it to null; the
 * activity instance is the one passed to the constructor.
 */
package core.app.main.ui.auction;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Clears the detail page's certificate dialog field on close, so the next tap builds a new one.
 */
public class NftInfoDismissCallback implements OnDismissCallback {
    public final AuctionDetailNewActivity activity;

    public NftInfoDismissCallback(AuctionDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.nftInfoDialog != null) {
            activity.nftInfoDialog = null;
        }
    }
}
