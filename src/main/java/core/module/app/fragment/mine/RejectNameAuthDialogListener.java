/*
 * Only passes the fragment on, so dismissing this dialog also clears noNameAuthDialog through the
 * parent class.
 */
package core.module.app.fragment.mine;

import com.gallatix.ubanquan.fragment.main.MineFragment;

/**
 * 实名认证未通过弹框关闭后清掉引用，下次可再弹出
 */
public class RejectNameAuthDialogListener extends NoNameAuthDialogListener {

    public RejectNameAuthDialogListener(MineFragment fragment) {
        super(fragment);
    }
}
