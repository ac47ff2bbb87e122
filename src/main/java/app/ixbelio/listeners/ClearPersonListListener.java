/*
 * When the delete dialog closes, clears the step-3 activity's deleteDialog reference so the field
 * reads null afterwards.
 */
package app.ixbelio.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep3AddApplyActivity;

import app.dialog.callback.OnDismissCallback;

public class ClearPersonListListener implements OnDismissCallback {

    public final IxbelioStep3AddApplyActivity activity;

    public ClearPersonListListener(IxbelioStep3AddApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // 因为对话框被关闭时回调
        if (activity.deleteDialog != null) {
            // If the field is already null, skipping the write leaves the same result.
            activity.deleteDialog = null;
        }
    }
}
