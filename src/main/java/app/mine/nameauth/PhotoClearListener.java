/*
 * When the photo source dialog is dismissed, clears the activity's reference to it so
 * sourceTypeDialog reads null again.
 */
package app.mine.nameauth;

import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany1Activity;

import app.dialog.callback.OnDismissCallback;

public class PhotoClearListener implements OnDismissCallback {
    public final NameAuthCompany1Activity activity;

    public PhotoClearListener(NameAuthCompany1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.sourceTypeDialog != null) {
            activity.sourceTypeDialog = null;
        }
    }
}
