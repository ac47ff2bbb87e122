/*
 * Clears confirmDialog when the not-submitted prompt from NameAuthResultCallback closes. That
 * method builds a dialog only while the field is null, so this lets a later result show a new one.
 */
package app.ui.find.listeners;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;

public class NoNameAuthDialogDismissListener implements OnDismissCallback {
    
    public final ConfirmOrderActivity activity;
    
    public NoNameAuthDialogDismissListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismissed() {
        if (activity.confirmDialog != null) {
            activity.confirmDialog = null;
        }
    }
}
