/*
 * On dismissal clears activity.nameAuthHintDialog, the same field TopicViewReset2 clears, leaving
 * it null until the activity sets a new dialog.
 */
package app.topic.detail;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class TopicViewReset3 implements OnDismissCallback {
    public final TopicNewDetailActivity activity;

    public TopicViewReset3(TopicNewDetailActivity activity) { this.activity = activity;}

    @Override
    public void onDismissed() {
        if (activity.nameAuthHintDialog != null) {
            activity.nameAuthHintDialog = null;
        }
    }
}
