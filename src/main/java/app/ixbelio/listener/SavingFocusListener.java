/*
 * Once the title dialog on ProofSavingDetailActivity is shown, makes its input view focusable.
 * After a 200 ms delay it requests focus and asks the system to show the soft keyboard. The
 * InputMethodManager is cached on the activity after the first lookup.
 */
package app.ixbelio.listener;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;

import app.dialog.callback.OnShowCallback;

public class SavingFocusListener implements OnShowCallback{

    private final ProofSavingDetailActivity activity;

    @Override
    public void onShown() {
        //弹窗弹出后强制改成可获取焦点
        if (activity.titleModifyDialog != null &&
                activity.titleModifyDialog.inputView != null) {
            activity.titleModifyDialog.inputView.setFocusable(true);
            activity.titleModifyDialog.inputView.setFocusableInTouchMode(true);
            activity.titleModifyDialog.inputView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // SavingInputCleanupListener nulls titleModifyDialog on dismissal, and that
                    // can happen within the delay, so both the dialog and its input are checked
                    // again here.
                    if (activity.titleModifyDialog != null &&
                            activity.titleModifyDialog.inputView != null) {
                        // The system service is looked up only while the cached field is still
                        // null.
                        if (activity.inputMethodManager == null) {
                            activity.inputMethodManager
                                    = (InputMethodManager)
                                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        }
                        activity.titleModifyDialog.inputView.requestFocus();
                        activity.inputMethodManager.showSoftInput(
                                activity.titleModifyDialog.inputView, 0);
                    }
                }
            }, 200);
        }
    }

    public SavingFocusListener(ProofSavingDetailActivity activity) {
        this.activity = activity;
    }
}
