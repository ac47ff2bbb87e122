/*
 * Runs when the name-authentication dialog is dismissed. It clears only the fragment's dialog
 * field and never touches the dialog itself.
 */
package app.client.core.fragment.main;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.fragment.main.MainFragment;

/**
 * 实名认证提示弹框关闭后清掉引用，下次可再弹出
 */
public class NoNameAuthDialogListener implements OnDismissCallback {

    public final MainFragment fragment;

    public NoNameAuthDialogListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        // With the field null, the fragment's next check sees no open dialog.
        fragment.dialog = null;
    }
}
