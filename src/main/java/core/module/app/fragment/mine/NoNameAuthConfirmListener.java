package core.module.app.fragment.mine;

import app.ui.bid.DraraRoActions;
import com.gallatix.ubanquan.fragment.main.MineFragment;

/**
 * 无实名认证提示弹框：确认去认证，取消不做处理
 */
public class NoNameAuthConfirmListener implements DraraRoActions {

    public final MineFragment fragment;

    public NoNameAuthConfirmListener(MineFragment fragment) {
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
