/*
 * On dismissal clears activity.hintDialog, the dialog NftListBinder fills; that field must be set
 * again before the binder's next onShown.
 */
package app.topic.detail;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class NftListReset2 implements OnDismissCallback {
    public final TopicNewDetailActivity activity;

    public NftListReset2(TopicNewDetailActivity activity) { this.activity = activity;}

    @Override
    public void onDismissed() {
        if (activity.hintDialog != null) {
            activity.hintDialog = null;
        }
    }
}
