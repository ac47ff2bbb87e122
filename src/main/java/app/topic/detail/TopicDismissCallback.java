/*
 * Clears the confirm-order activity's password dialog reference when that dialog is dismissed.
 * Other code that reads the activity's passwordDialog, such as the keyboard callback's delayed
 * task, then finds null instead of a closed dialog.
 */
package app.topic.detail;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.topic.TopicConfirmOrderDetailActivity;

public class TopicDismissCallback implements OnDismissCallback {
    public final TopicConfirmOrderDetailActivity activity;

    public TopicDismissCallback(TopicConfirmOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (null != activity.passwordDialog) {
            activity.passwordDialog = null;
        }
    }
}
