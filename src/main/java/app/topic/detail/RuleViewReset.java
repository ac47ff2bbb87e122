/*
 * On dismissal clears activity.ruleDialog, the dialog RuleInfoBinder reads; the field must be set
 * again before that binder's next onShown.
 */
package app.topic.detail;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class RuleViewReset implements OnDismissCallback {
    public final TopicNewDetailActivity activity;

    public RuleViewReset(TopicNewDetailActivity activity) { this.activity = activity;}

    @Override
    public void onDismissed() {
        if (activity.ruleDialog != null) {
            activity.ruleDialog = null;
        }
    }
}
