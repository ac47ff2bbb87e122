package app.client.core.fragment.main;

import app.ui.bid.DraraRoActions;
import com.gallatix.ubanquan.fragment.main.MainFragment;

/**
 * 实名认证提示弹框：确认去认证，取消不做处理
 */
public class NoNameAuthConfirmListener implements DraraRoActions {

    public final MainFragment fragment;

    public NoNameAuthConfirmListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        fragment.startNameAuth();
    }

    @Override
    public void onSecondAction() {
    }
}
