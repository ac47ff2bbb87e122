package app.main.listeners;

import app.permission.PermissionRequest;

import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;
import com.gallatix.ubanquan.fragment.new_main.MineNew2Fragment;

/**
 * 版权服务回调
 * 描述: 版权服务回调
 */
public class CopyrightServiceListener implements PermissionRequest.PermissionCallback {
    public final MineNew2Fragment fragment;

    public CopyrightServiceListener(MineNew2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceClick() {
        // No bundle is passed; -1 is used as the request code.
        fragment.openActivity(null, CopyrightServiceActivity.class, -1);
    }
}
