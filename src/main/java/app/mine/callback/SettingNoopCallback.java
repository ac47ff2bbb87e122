/*
 * Dismiss callback for the settings screen that ignores its argument and does nothing when a
 * dialog closes.
 */
package app.mine.callback;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.mine.SettingActivity;

/**
 * SettingActivity 无操作回调
 */
public class SettingNoopCallback implements OnDismissCallback {

    public SettingNoopCallback(SettingActivity activity) {
    }

    @Override
    public void onDismissed() {

    }
}
