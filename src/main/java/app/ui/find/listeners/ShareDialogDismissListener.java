/*
 * Clears listHelper when the poster dialog closes. DerivativeShareActions builds a poster only
 * while that field is null, so this lets the next share tap show one again.
 */
package app.ui.find.listeners;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.find.DerivativesActivity;

public class ShareDialogDismissListener implements OnDismissCallback {
    
    public final DerivativesActivity activity;
    
    public ShareDialogDismissListener(DerivativesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismissed() {
        if (activity.listHelper != null) {
            activity.listHelper = null;
        }
    }
}
