/*
 * Show callback for the rename input dialog that moves focus into its text field and opens the
 * soft keyboard. When the dialog appears, it makes the input view focusable. About 200 ms later it
 * requests focus and calls showSoftInput through an InputMethodManager that is cached on the
 * activity the first time it is needed.
 */
package app.ixbelio.append;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.dialog.callback.OnShowCallback;

import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;

public class AppendMaterialFocusRequester implements OnShowCallback {
    public final AppendMaterialActivity activity;

    public AppendMaterialFocusRequester(AppendMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
        if (activity.inputDialog != null) {
            if (activity.inputDialog.inputView != null) {
                activity.inputDialog.inputView.setFocusable(true);
                activity.inputDialog.inputView.setFocusableInTouchMode(true);
                activity.inputDialog.inputView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because AppendMaterialTitleDismiss sets inputDialog to
                        // null, and the dialog may close during the 200 ms wait.
                        if (activity.inputDialog != null && activity.inputDialog.inputView != null) {
                            if (activity.inputMethodManager == null) {
                                activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            }

                            activity.inputDialog.inputView.requestFocus();
                            activity.inputMethodManager.showSoftInput(activity.inputDialog.inputView, 0);
                        }
                    }
                }, 200L);
            }
        }
    }
}
