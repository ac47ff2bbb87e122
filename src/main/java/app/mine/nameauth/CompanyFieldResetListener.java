/*
 * Clears the company activity's confirmDialog field once that dialog reports it was dismissed, so
 * the activity's later null checks find no dialog.
 */
package app.mine.nameauth;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany2Activity;

public class CompanyFieldResetListener implements OnDismissCallback {
    public final NameAuthCompany2Activity activity;
    public CompanyFieldResetListener(NameAuthCompany2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if(activity.confirmDialog != null) {
            activity.confirmDialog = null;
        }
    }
}
