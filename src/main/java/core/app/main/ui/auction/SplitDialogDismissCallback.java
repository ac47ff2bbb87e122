/*
 * When the split version dialog closes, the given activity's splitVersionDialog field is set to
 * null; a repeated dismiss finds null and changes nothing.
 */
package core.app.main.ui.auction;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Clears the detail page's split version dialog field on close, so the next tap builds a new one.
 */
public class SplitDialogDismissCallback implements OnDismissCallback {
    public final AuctionDetailNewActivity activity;

    public SplitDialogDismissCallback(AuctionDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.splitVersionDialog != null) {
            activity.splitVersionDialog = null;
        }
    }
}
