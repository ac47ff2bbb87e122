package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Clears the activity's messageDialog field when the message dialog signals dismissal, leaving
 * null in place of the dialog that has closed.
 */
public class MessageDialogDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public void onDismissed()
    {
        if (activity.messageDialog != null) {
            activity.messageDialog = null;
        }
    }

    public MessageDialogDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
