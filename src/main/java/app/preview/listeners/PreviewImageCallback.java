/*
 * Handles the signed URL for an image preview. The loading indicator and the activity's
 * imageLoader reference are cleared on either outcome. On success, the preview image is made
 * visible, enabled and filled through Glide, with a PreviewImageProgressListener driving the
 * loading UI from then on.
 */
package app.preview.listeners;

import android.view.View;

import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.activity.preview.PreviewImageActivity;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

import app.network.upload.UploadCallback;

public class PreviewImageCallback implements UploadCallback {
    public final PreviewImageActivity activity;

    public PreviewImageCallback(PreviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadProgress(long currentSize, long totalSize, long currentIndex, long totalPart) {

    }

    @Override
    public void onUploadSuccess(Object result, String objectName) {
        if (result instanceof PutObjectResult) {
        }
    }

    @Override
    public void onUploadFailed(Object result) {
        if (result instanceof PutObjectResult) {
        }
    }

    @Override
    public void onSignedUrl(String url) {
        activity.dismissLoading();
        // The loader reference is cleared on both success and failure, so the activity holds none
        // once either has run.
        activity.imageLoader = null;

        activity.previewImage.setVisibility(View.VISIBLE);
        activity.previewImage.enable();
        GlideUtil.loadImage(activity, url, new PreviewImageProgressListener(activity), activity.previewImage);
    }

    @Override
    public void onSignedUrlFailed() {
        activity.dismissLoading();
        activity.imageLoader = null;
    }
}
