/*
 * Clears buyAgreementDialog when that dialog is dismissed, so the activity keeps no reference to
 * it. After that, ConfirmOrderStatusUpdater finds the field null and skips its title update.
 */
package app.ui.find.listeners;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;

public class PanelDismissListener implements OnDismissCallback {
    
    public final ConfirmOrderActivity activity;
    
    public PanelDismissListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismissed() {
        if (activity.buyAgreementDialog != null) {
            activity.buyAgreementDialog = null;
        }
    }
}
