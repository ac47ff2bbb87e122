/*
 * When the add-apply-type dialog closes, drops the step-3 activity's reference to it so that the
 * field reads null afterwards.
 */
package app.ixbelio.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep3AddApplyActivity;

import app.dialog.callback.OnDismissCallback;

public class ClearApplyListListener implements OnDismissCallback {

    public final IxbelioStep3AddApplyActivity activity;

    public ClearApplyListListener(IxbelioStep3AddApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // The null check only skips a write that would change nothing.
        if (activity.addApplyTypeDialog != null) {
            activity.addApplyTypeDialog = null;
        }
    }
}
