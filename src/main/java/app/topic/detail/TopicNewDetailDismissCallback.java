/*
 * Clears the new-detail activity's share dialog reference when that dialog is dismissed, so the
 * activity no longer holds a closed dialog.
 */
package app.topic.detail;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class TopicNewDetailDismissCallback implements OnDismissCallback {

    private final TopicNewDetailActivity activity;

    public TopicNewDetailDismissCallback(TopicNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (null != activity.shareThemeTypeDialog) {
            activity.shareThemeTypeDialog = null;
        }
    }
}
