/*
 * When the title dialog appears, makes its name field focusable. About 200 ms later, posted on the
 * field's own queue, it focuses the field and opens the soft keyboard. Nothing happens if the
 * dialog or its field is missing.
 */
package app.ixbelio.proof.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioProofListActivity;

import app.dialog.callback.OnShowCallback;

public class ProofSearchFocusListener implements OnShowCallback {
    public final IxbelioProofListActivity activity;

    public ProofSearchFocusListener(IxbelioProofListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
        if (activity.setTitleDialog != null && activity.setTitleDialog.nameInput != null) {
            activity.setTitleDialog.nameInput.setFocusable(true);
            activity.setTitleDialog.nameInput.setFocusableInTouchMode(true);
            // The delay gives the dialog time to finish showing before focus and the keyboard are
            // requested.
            activity.setTitleDialog.nameInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the dialog may be dismissed during the delay, and
                    // ProofSearchClearListener then sets setTitleDialog to null.
                    if (activity.setTitleDialog != null && activity.setTitleDialog.nameInput != null) {
                        // The InputMethodManager is fetched once and cached on the activity for
                        // later calls.
                        if (activity.inputMethodManager == null) {
                            //获取到系统服务，得到InputMethodManager对象
                            activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        }
                        activity.setTitleDialog.nameInput.requestFocus();
                        //显示软件盘
                        activity.inputMethodManager.showSoftInput(activity.setTitleDialog.nameInput, 0);
                    }
                }
            }, 200);
        }
    }
}
