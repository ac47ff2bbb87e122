/*
 * Upload callback that fills the Mine fragment's round head icon: given a signed URL, it loads
 * that URL with GlideUtil.loadCycleImage; if the URL fails, it loads the launcher icon into the
 * same view.
 */
package core.module.app.fragment.mine;

import app.network.upload.UploadCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.main.MineFragment;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

/**
 * 头像签名地址：拿到后加载圆形头像，失败时显示应用图标
 */
public class MineHeadIconCallback implements UploadCallback {

    public final MineFragment fragment;

    public MineHeadIconCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSignedUrl(String url) {
        GlideUtil.loadCycleImage(fragment.getContext(), url, null, fragment.mineFragmentHeadIcon);
    }

    @Override
    public void onSignedUrlFailed() {
        GlideUtil.loadCycleImage(fragment.getContext(), R.drawable.ic_launcher, null, fragment.mineFragmentHeadIcon);
    }
}
