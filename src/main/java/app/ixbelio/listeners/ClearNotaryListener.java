/*
 * When the confirm dialog is dismissed, clears the step-2 activity's confirmDialog field so that
 * later checks of it see null.
 */
package app.ixbelio.listeners;

import com.gallatix.ubanquan.activity.notarization.notarize.IxbelioStep2SetNotariorActivity;

import app.dialog.callback.OnDismissCallback;

public class ClearNotaryListener implements OnDismissCallback {

    public final IxbelioStep2SetNotariorActivity activity;

        public ClearNotaryListener(IxbelioStep2SetNotariorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDismissed() {
            // 因为对话框被关闭时回调
            if (activity.confirmDialog != null) {
                // Writing null over null has no effect, so the field ends up null either way.
                activity.confirmDialog = null;
            }
        }
}
