package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Once the remind dialog reports it was dismissed, sets the activity's remindDialog field to null
 * so no closed dialog stays referenced.
 */
public class RemindDialogDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;

    @Override
    public void onDismissed()
    {
        if (activity.remindDialog != null) {
            activity.remindDialog = null;
        }
    }
    
    public RemindDialogDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
