/*
 * On dismissal clears activity.nameAuthHintDialog; TopicViewReset3 clears the same field in the
 * same way, and a repeat call does nothing.
 */
package app.topic.detail;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class TopicViewReset2 implements OnDismissCallback {
    public final TopicNewDetailActivity activity;

    public TopicViewReset2(TopicNewDetailActivity activity) { this.activity = activity;}

    @Override
    public void onDismissed() {
        if (activity.nameAuthHintDialog != null) {
            activity.nameAuthHintDialog = null;
        }
    }
}
