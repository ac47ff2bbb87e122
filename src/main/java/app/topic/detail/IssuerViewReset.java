/*
 * On dismissal clears activity.issuerDialog, the field IssuerInfoBinder reads, so the activity
 * stops holding the dismissed dialog; a repeat call does nothing.
 */
package app.topic.detail;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class IssuerViewReset implements OnDismissCallback {
    public final TopicNewDetailActivity activity;

    public IssuerViewReset(TopicNewDetailActivity activity) { this.activity = activity;}

    @Override
    public void onDismissed() {
        if (activity.issuerDialog != null) {
            activity.issuerDialog = null;
        }
    }
}
