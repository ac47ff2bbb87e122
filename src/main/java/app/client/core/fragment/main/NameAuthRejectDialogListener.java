package app.client.core.fragment.main;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.fragment.main.MainFragment;

/**
 * 实名认证提示弹框关闭后清掉引用，下次可再弹出
 */
public class NameAuthRejectDialogListener implements OnDismissCallback {

    public final MainFragment fragment;

    public NameAuthRejectDialogListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        fragment.dialog = null;
    }
}
