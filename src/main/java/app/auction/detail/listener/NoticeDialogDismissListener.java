package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Nulls the activity's noticeDialog field when the notice dialog reports its dismissal, so the
 * field stops referencing the closed dialog.
 */
public class NoticeDialogDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;

    @Override
    public void onDismissed()
    {
        if (activity.noticeDialog != null) {
            activity.noticeDialog = null;
        }
    }
    
    public NoticeDialogDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
