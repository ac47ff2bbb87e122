/*
 * Dismiss callback for the settings screen that clears the activity's evnSwitcherDialog field when
 * a dialog is dismissed.
 */
package app.mine.callback;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.mine.SettingActivity;

/**
 * SettingActivity 弹窗关闭回调
 */
public class SettingClearCallback implements OnDismissCallback {

    public final SettingActivity activity;

    public SettingClearCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // Only the reference is dropped; the dialog itself is not touched here.
        if (activity.evnSwitcherDialog != null) {
            activity.evnSwitcherDialog = null;
        }
    }
}
