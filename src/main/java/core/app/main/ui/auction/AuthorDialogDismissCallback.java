/*
 * On dismiss it sets the activity's public authorIntroDialog field to null; the null check makes a
 * second dismiss change nothing, and only the activity passed to the constructor is touched.
 */
package core.app.main.ui.auction;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Clears the detail page's author intro dialog field on close, so the next tap builds a new one.
 */
public class AuthorDialogDismissCallback implements OnDismissCallback {
    public final AuctionDetailNewActivity activity;

    public AuthorDialogDismissCallback(AuctionDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.authorIntroDialog != null) {
            activity.authorIntroDialog = null;
        }
    }
}
