package app.ixbelio.append;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.dialog.callback.OnShowCallback;

import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;

/**
 * When the rename dialog shows, makes its input focusable and raises the keyboard.
 */
public class AppendMaterialFocusRequester implements OnShowCallback {
    public final AppendMaterialActivity activity;

    public AppendMaterialFocusRequester(AppendMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
        if (activity.loadingHelper != null) {
            if (activity.loadingHelper.inputView != null) {
                activity.loadingHelper.inputView.setFocusable(true);
                activity.loadingHelper.inputView.setFocusableInTouchMode(true);
                // Focus and keyboard are requested 200 ms after the dialog is shown, not
                // immediately.
                activity.loadingHelper.inputView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again inside the runnable because dismissal within those 200 ms
                        // sets loadingHelper to null.
                        if (activity.loadingHelper != null && activity.loadingHelper.inputView != null) {
                            // Fetched once and cached on the activity.
                            if (activity.inputMethodManager == null) {
                                activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            }

                            activity.loadingHelper.inputView.requestFocus();
                            activity.inputMethodManager.showSoftInput(activity.loadingHelper.inputView, 0);
                        }
                    }
                }, 200L);
            }
        }
    }
}
