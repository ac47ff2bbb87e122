/*
 * Dismiss callback that clears the activity's filePickDialog reference once that dialog closes, so
 * code testing the field for null sees no dialog open.
 */
package app.ixbelio.append;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;

public class AppendMaterialDismissListener implements OnDismissCallback {
    public final AppendMaterialActivity activity;

    public AppendMaterialDismissListener(AppendMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.filePickDialog != null) {
            activity.filePickDialog = null;
        }
    }
}
