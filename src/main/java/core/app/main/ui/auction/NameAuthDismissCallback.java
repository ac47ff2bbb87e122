/*
 * When the name-auth hint closes, the activity's nameAuthDialog field is set to null; a second
 * dismiss finds null and does nothing further.
 */
package core.app.main.ui.auction;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Clears the detail page's name-auth hint dialog field on close, so the next tap builds a new one.
 */
public class NameAuthDismissCallback implements OnDismissCallback {
    public final AuctionDetailNewActivity activity;

    public NameAuthDismissCallback(AuctionDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.nameAuthDialog != null) {
            activity.nameAuthDialog = null;
        }
    }
}
