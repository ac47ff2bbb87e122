package app.ui.find.listeners;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.dialog.callback.OnShowCallback;
import app.display.StatusBarUtils;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;

/**
 * When the password dialog shows, this focuses the input and opens the keyboard, and lets taps on
 * the input area reopen the keyboard.
 */
public class InputFocusAction implements OnShowCallback {
    
    public final ConfirmOrderActivity activity;
    
    public InputFocusAction(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onShown() {
        // Auto-focus on dialog shown
        if (activity.passwordVerifyDialog != null && activity.passwordVerifyDialog.passwordInput != null) {
            // Both flags are set first, because requestFocus has no effect on a view that is not
            // focusable.
            activity.passwordVerifyDialog.passwordInput.setFocusable(true);
            activity.passwordVerifyDialog.passwordInput.setFocusableInTouchMode(true);
            // Delayed 200 ms so the dialog window is in place before the keyboard is requested.
            // The fields are rechecked because the dialog may close meanwhile.
            activity.passwordVerifyDialog.passwordInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity.passwordVerifyDialog != null && activity.passwordVerifyDialog.passwordInput != null) {
                        if (activity.inputMethodManager == null) {
                            activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        }
                        // Request focus
                        activity.passwordVerifyDialog.passwordInput.requestFocus();
                        // Show input method
                        activity.inputMethodManager.showSoftInput(activity.passwordVerifyDialog.passwordInput, 0);
                    }
                }
            }, 200);
        }

        // Input area click listener: shows the keyboard when it is hidden
        if (activity.passwordVerifyDialog != null && activity.passwordVerifyDialog.inputContainer != null) {
            activity.passwordVerifyDialog.inputContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity.inputMethodManager == null) {
                        activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    View rootView = activity.getWindow().getDecorView();
                    int screenHeight = rootView.getHeight();
                    Rect rect = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    // A difference no larger than the navigation bar height means only the navigation
                    // bar lies below the visible frame, which is taken as the keyboard being hidden.
                    // Example: decor 2400 and frame bottom 1500 give 900, so no call is made.
                    int heightDifference = screenHeight - rect.bottom;
                    int navigationBarHeight = StatusBarUtils.getNavigationBarHeight(activity);
                    // Keyboard is closed, show keyboard
                    if (heightDifference <= navigationBarHeight) {
                        activity.inputMethodManager.showSoftInput(activity.passwordVerifyDialog.passwordInput, 0);
                    }
                }
            });
        }
    }
}
