/*
 * When the title-editing dialog on ProofNotaringDetailActivity is shown, makes its input
 * focusable. After 200 ms it focuses the input and opens the soft keyboard. The activity's
 * InputMethodManager field is fetched lazily and then reused.
 */
package app.ixbelio.listener;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;

import app.dialog.callback.OnShowCallback;

public class NotaringFocusListener implements OnShowCallback {
    private final ProofNotaringDetailActivity activity;

    @Override
    public void onShown() {
        //弹窗弹出后强制改成可获取焦点
        if (activity.modifyTitleDialog != null && activity.modifyTitleDialog.inputView != null) {
            activity.modifyTitleDialog.inputView.setFocusable(true);
            activity.modifyTitleDialog.inputView.setFocusableInTouchMode(true);
            activity.modifyTitleDialog.inputView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog may be dismissed during the delay, and
                    // NotaringInputCleanupListener then nulls modifyTitleDialog, so the check is
                    // repeated before touching the view.
                    if (activity.modifyTitleDialog != null && activity.modifyTitleDialog.inputView != null) {
                        // The manager is fetched from the system service only the first time;
                        // later runs reuse the cached instance.
                        if (activity.inputMethodManager == null) {
                            activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        }
                        activity.modifyTitleDialog.inputView.requestFocus();
                        activity.inputMethodManager.showSoftInput(activity.modifyTitleDialog.inputView, 0);
                    }
                }
            }, 200);
        }
    }

    public NotaringFocusListener(ProofNotaringDetailActivity activity) {
        this.activity = activity;
    }
}
