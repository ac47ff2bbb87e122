/*
 * Prepares the confirm-order password dialog's input field once the dialog is shown. It makes the
 * field focusable and makes taps on the input container raise the soft keyboard when the keyboard
 * is not already open. After a 200 ms delay it also focuses the field and shows the keyboard. The
 * activity's input method manager is created lazily and shared by both paths. The dialog is always
 * read from the activity, where the dismiss callback sets it to null.
 */
package app.topic.detail;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.dialog.callback.OnShowCallback;
import app.display.StatusBarUtils;

import com.gallatix.ubanquan.activity.new_main.topic.TopicConfirmOrderDetailActivity;

public class TopicKeyboardCallback implements OnShowCallback {

    public final TopicConfirmOrderDetailActivity activity;

    public TopicKeyboardCallback(TopicConfirmOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
        // Assumes passwordDialog is already set when the show callback fires. Focusable in touch
        // mode is required for the requestFocus call below to take effect on a touch device.
        activity.passwordDialog.passwordInput.setFocusable(true);
        activity.passwordDialog.passwordInput.setFocusableInTouchMode(true);
        activity.passwordDialog.inputContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager is created on first use and kept on the activity, so this click path
                // and the delayed task reuse one instance.
                if (null == activity.inputMethodManager) {
                    activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                // The navigation bar height is the threshold in the check below, so a gap no
                // larger than the bar is not read as a keyboard.
                int navigationBarHeight = StatusBarUtils.getNavigationBarHeight(activity);
                int viewInvisibleHeight = activity.getWindow().getDecorView().getHeight();
                Rect windowVisibleDisplayFrame = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                // A gap between the decor height and the visible frame's bottom larger than the
                // navigation bar counts as an open keyboard. Example: 2340 and 1500 give 840, so
                // open; 2340 and 2340 give 0, so closed and shown.
                boolean isOpenKeyBoard = viewInvisibleHeight - windowVisibleDisplayFrame.bottom > navigationBarHeight;
                if (!isOpenKeyBoard) {
                    // The keyboard is shown only when closed; a tap while it is open does nothing.
                    activity.inputMethodManager.showSoftInput(activity.passwordDialog.passwordInput, 0);
                }
            }
        });
        activity.passwordDialog.passwordInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog can be dismissed during the 200 ms wait, which nulls passwordDialog,
                // so the task stops instead of focusing a field that is gone.
                if (null == activity.passwordDialog || null == activity.passwordDialog.passwordInput) {
                    return;
                }
                if (null == activity.inputMethodManager) {
                    activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                activity.passwordDialog.passwordInput.requestFocus();
                activity.inputMethodManager.showSoftInput(activity.passwordDialog.passwordInput, 0);
            }
        }, 200);
    }

}
