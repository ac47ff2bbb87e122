package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Sets the activity's infoDialog field to null once that dialog is dismissed, so the field holds
 * no reference to a closed dialog.
 */
public class InfoDialogDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;

    @Override
    public void onDismissed()
    {
        if (activity.infoDialog != null) {
            activity.infoDialog = null;
        }
    }
    
    public InfoDialogDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
