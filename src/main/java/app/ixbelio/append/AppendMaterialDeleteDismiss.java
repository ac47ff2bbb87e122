/*
 * Dismiss callback for the delete confirmation dialog. It clears activity.confirmCancelDialog, so
 * the DELETE branch of AppendMaterialMenuListener can show a dialog again, since it only builds
 * one while that field is null.
 */
package app.ixbelio.append;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;

public class AppendMaterialDeleteDismiss implements OnDismissCallback {
    public final AppendMaterialActivity activity;

    public AppendMaterialDeleteDismiss(AppendMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.confirmCancelDialog != null) {
            activity.confirmCancelDialog = null;
        }
    }
}
