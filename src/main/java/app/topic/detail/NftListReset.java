/*
 * On dismissal clears activity.authorDialog, the dialog AuthorListBinder fills, so a later show of
 * that binder finds null and returns early.
 */
package app.topic.detail;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class NftListReset implements OnDismissCallback {
    public final TopicNewDetailActivity activity;

    public NftListReset(TopicNewDetailActivity activity) { this.activity = activity;}

    @Override
    public void onDismissed() {
        if (activity.authorDialog != null) {
            activity.authorDialog = null;
        }
    }
}
