/*
 * When the mine screen's dialog is dismissed, clears the fragment's reference to it so the
 * fragment no longer holds the closed dialog.
 */
package app.main.listeners;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.fragment.new_main.MineNew2Fragment;

/**
 * 我的页面对话框关闭监听器
 * 描述: 我的页面对话框关闭处理
 */
public class MineDialogDismissListener implements OnDismissCallback {
    public final MineNew2Fragment fragment;

    public MineDialogDismissListener(MineNew2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        if (fragment.dialog != null) {
            fragment.dialog = null;
        }
    }
}
