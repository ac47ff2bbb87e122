/*
 * Shows the stamp image on the notice-acceptance screen once its signed URL arrives. Upload
 * success, failure and progress leave the screen untouched.
 */
package app.ixbelio.listeners;

import com.bumptech.glide.Glide;
import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioNoticeAcceptanceActivity;

import app.network.upload.UploadCallback;

public class StampUploadCallback implements UploadCallback {

    public final IxbelioNoticeAcceptanceActivity activity;

    public StampUploadCallback(IxbelioNoticeAcceptanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadSuccess(Object result, String objectKey) {
        if (result instanceof PutObjectResult) {
        }
    }

    @Override
    public void onUploadFailed(Object result) {
        if (result instanceof PutObjectResult) {
        }
    }

    @Override
    public void onUploadProgress(long totalSize, long currentSize, long averageSpeed, long instantSpeed) {
    }

    /**
     * The loading indicator is hidden on both signed-URL outcomes, but only success loads the
     * image.
     */
    @Override
    public void onSignedUrl(String signedUrl) {
        // 取消加载动画
        activity.dismissLoading();

        // The image loads with Glide's default caching and no fade, straight into
        // chargeCertTvStamp. Unlike the step-4 image callback, this sets no error drawable and
        // clears no task field.
        Glide.with(activity).load(signedUrl).dontAnimate().into(activity.chargeCertTvStamp);
    }

    @Override
    public void onSignedUrlFailed() {

        activity.dismissLoading();

    }
}
