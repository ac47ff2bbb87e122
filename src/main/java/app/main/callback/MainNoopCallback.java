/*
 * Dismiss callback for the main activity that ignores its argument and does nothing when a dialog
 * closes.
 */
package app.main.callback;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.main.MainActivity;

/**
 * MainActivity 无操作回调
 */
public class MainNoopCallback implements OnDismissCallback {

    public MainNoopCallback(MainActivity activity) {
    }

    @Override
    public void onDismissed() {

    }
}
