/*
 * On dismiss it sets the fragment's noNameAuthDialog field to null without checking;
 * RejectNameAuthDialogListener inherits this, so both dialogs clear the same field.
 */
package core.module.app.fragment.mine;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.fragment.main.MineFragment;

/**
 * 无实名认证提示弹框关闭后清掉引用，下次可再弹出
 */
public class NoNameAuthDialogListener implements OnDismissCallback {

    public final MineFragment fragment;

    public NoNameAuthDialogListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        fragment.noNameAuthDialog = null;
    }
}
