package core.module.app.fragment.mine;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.fragment.main.MineFragment;

/**
 * 实名认证未通过弹框关闭后清掉引用，下次可再弹出
 */
public class RejectNameAuthDialogListener implements OnDismissCallback {

    public final MineFragment fragment;

    public RejectNameAuthDialogListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        fragment.noNameAuthDialog = null;
    }
}
