/*
 * Same behaviour as NoNameAuthConfirmListener: confirm opens name authentication, and the fragment
 * serves as the HomeView.
 */
package app.client.core.fragment.main;

import com.gallatix.ubanquan.fragment.main.MainFragment;

/**
 * 实名认证提示弹框：确认去认证，取消不做处理
 */
public class NameAuthRejectConfirmListener extends NoNameAuthConfirmListener {

    public NameAuthRejectConfirmListener(MainFragment fragment) {
        super(fragment);
    }
}
