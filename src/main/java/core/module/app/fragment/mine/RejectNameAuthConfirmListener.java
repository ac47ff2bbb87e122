/*
 * Adds nothing to NoNameAuthConfirmListener; it only passes the fragment on, so confirm and cancel
 * behave as in that class.
 */
package core.module.app.fragment.mine;

import app.client.core.fragment.main.NoNameAuthConfirmListener;
import com.gallatix.ubanquan.fragment.main.MineFragment;

/**
 * 实名认证未通过弹框：确认去认证，取消不做处理
 */
public class RejectNameAuthConfirmListener extends NoNameAuthConfirmListener {

    public RejectNameAuthConfirmListener(MineFragment fragment) {
        super(fragment);
    }
}
