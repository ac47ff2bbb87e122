/*
 * Clears passwordNotSetDialog when that dialog is dismissed, so the activity's field reads null
 * afterwards and no longer refers to the closed dialog.
 */
package app.ui.find.listeners;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;

public class SecondDialogDismissListener implements OnDismissCallback {
    
    public final ConfirmOrderActivity activity;
    
    public SecondDialogDismissListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismissed() {
        if (activity.passwordNotSetDialog != null) {
            activity.passwordNotSetDialog = null;
        }
    }
}
