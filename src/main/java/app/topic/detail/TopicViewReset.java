/*
 * On dismissal clears activity.passwordHintDialog, so the activity stops holding the dismissed
 * dialog; the null check makes a repeat call do nothing.
 */
package app.topic.detail;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class TopicViewReset implements OnDismissCallback {
    public final TopicNewDetailActivity activity;

    public TopicViewReset(TopicNewDetailActivity activity) { this.activity = activity;}

    @Override
    public void onDismissed() {
        if (activity.passwordHintDialog != null) {
            activity.passwordHintDialog = null;
        }
    }
}
