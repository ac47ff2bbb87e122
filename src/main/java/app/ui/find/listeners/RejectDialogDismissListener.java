/*
 * Clears confirmDialog when the rejection-reason dialog from NameAuthResultCallback closes. That
 * method builds a dialog only while the field is null, so without this no later dialog would
 * appear.
 */
package app.ui.find.listeners;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;

public class RejectDialogDismissListener implements OnDismissCallback {
    
    public final ConfirmOrderActivity activity;
    
    public RejectDialogDismissListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismissed() {
        if (activity.confirmDialog != null) {
            activity.confirmDialog = null;
        }
    }
}
