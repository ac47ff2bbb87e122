/*
 * Sets the activity's posterDialog field to null when the poster dialog closes; the null check
 * makes repeated dismiss calls a no-op.
 */
package core.app.main.ui.auction;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Clears the detail page's poster dialog field on close, so the next tap builds a new one.
 */
public class PosterDialogDismissCallback implements OnDismissCallback {
    public final AuctionDetailNewActivity activity;

    public PosterDialogDismissCallback(AuctionDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.posterDialog != null) {
            activity.posterDialog = null;
        }
    }
}
