/*
 * Shows an uploaded image on the step-4 screen once its signed URL arrives, loading it with Glide
 * into the given ImageView. When the signed-URL step ends, either way, the activity's uploadTask
 * reference is cleared.
 */
package app.ixbelio.listeners;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep4NoteActivity;

import app.network.upload.UploadCallback;

public class ImageUploadCallback implements UploadCallback {

    public final IxbelioApplyStep4NoteActivity activity;
    public final ImageView imageView;

    public ImageUploadCallback(IxbelioApplyStep4NoteActivity activity,
                               ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onUploadSuccess(Object result, String objectKey) {
        // Upload success, failure and progress change nothing here; only the signed-URL callbacks
        // touch the screen.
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

    @Override
    public void onSignedUrl(String signedUrl) {
        // 取消加载动画
        activity.dismissLoading();

        // Glide keeps the source data in its disk cache and shows the gallery placeholder drawable
        // if the load fails; dontAnimate skips the crossfade.
        Glide.with(activity)
                .load(signedUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.gallery_pick_photo)
                .dontAnimate()
                .into(imageView);

        // uploadTask is set to null on both signed-URL outcomes, so it never points at a finished
        // task.
        activity.uploadTask = null;
    }

    @Override
    public void onSignedUrlFailed() {

        activity.dismissLoading();

        activity.uploadTask = null;

    }
}
