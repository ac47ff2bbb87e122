package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Sets the activity's cautionDialog field back to null when that dialog reports its dismissal, so
 * the field no longer holds a closed dialog.
 */
public class CautionDialogDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;

    @Override
    public void onDismissed()
    {
        if (activity.cautionDialog != null) {
            activity.cautionDialog = null;
        }
    }
    
    public CautionDialogDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
