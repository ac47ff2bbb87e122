/*
 * Reacts to the stages of an avatar upload on the given fragment. Progress and a plain success
 * change nothing. An upload failure, or either outcome of the signed-URL step, dismisses the
 * fragment's loading indicator and clears its avatarUploadTask field. When a signed URL arrives,
 * it is shown as a circular image in the fragment's nftMineIcon view.
 */
package app.main.listeners;

import app.log.AppLog;
import app.network.upload.UploadCallback;

import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.new_main.MineNew2Fragment;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

/**
 * Typed upload callback for avatar uploads.
 */
public class MineAvatarUploadCallback implements UploadCallback {
    private final MineNew2Fragment fragment;

    public MineAvatarUploadCallback(MineNew2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUploadProgress(long currentSize, long totalSize, long kbPerSecond, long elapsedTime) {
        // No progress UI needed
    }

    @Override
    public void onUploadSuccess(Object result, String key) {
        boolean isPutResult = result instanceof PutObjectResult;
    }

    @Override
    public void onUploadFailed(Object e) {
        boolean isPutResult = e instanceof PutObjectResult;
        fragment.dismissLoading();
        fragment.avatarUploadTask = null;
    }

    @Override
    public void onSignedUrl(String signedUrl) {
        AppLog.warn("头像链接：" + signedUrl);
        fragment.dismissLoading();
        fragment.avatarUploadTask = null;
        // The image loads through the fragment's current context, so the fragment should still be
        // attached when this runs.
        GlideUtil.loadCycleImage(fragment.getContext(), signedUrl, null, fragment.nftMineIcon);
    }

    @Override
    public void onSignedUrlFailed() {
        fragment.dismissLoading();
        fragment.avatarUploadTask = null;
        // If no signed URL can be had, the launcher drawable fills the same icon view.
        GlideUtil.loadCycleImage(fragment.getContext(), R.drawable.ic_launcher, null, fragment.nftMineIcon);
    }
}
