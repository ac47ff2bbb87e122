/*
 * Clears the person activity's confirmDialog field once that dialog reports it was dismissed, so
 * the activity's later null checks find no dialog.
 */
package app.mine.nameauth;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthPersonActivity;

public class PersonFieldResetListener implements OnDismissCallback {
    public final NameAuthPersonActivity activity;
    public PersonFieldResetListener(NameAuthPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if(activity.confirmDialog != null) {
            activity.confirmDialog = null;
        }
    }
}
