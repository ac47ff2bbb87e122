/*
 * Same dismissal handling as NoNameAuthDialogListener, applied to this fragment's dialog field.
 */
package app.client.core.fragment.main;

import com.gallatix.ubanquan.fragment.main.MainFragment;

/**
 * 实名认证提示弹框关闭后清掉引用，下次可再弹出
 */
public class NameAuthRejectDialogListener extends NoNameAuthDialogListener {

    public NameAuthRejectDialogListener(MainFragment fragment) {
        super(fragment);
    }
}
