package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Sets the activity's warningDialog field to null when that dialog reports it was dismissed, so
 * the field no longer holds a closed dialog.
 */
public class WarningDialogDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;

    @Override
    public void onDismissed()
    {
        if (activity.warningDialog != null) {
            activity.warningDialog = null;
        }
    }
    
    public WarningDialogDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
