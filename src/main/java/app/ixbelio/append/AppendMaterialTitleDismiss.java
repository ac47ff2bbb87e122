/*
 * Dismiss callback for the rename dialog that clears activity.inputDialog. This lets the TITLE
 * action create a new dialog and stops the delayed focus request from touching a closed one.
 */
package app.ixbelio.append;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;

public class AppendMaterialTitleDismiss implements OnDismissCallback {
    public final AppendMaterialActivity activity;

    public AppendMaterialTitleDismiss(AppendMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.inputDialog != null) {
            activity.inputDialog = null;
        }
    }
}
