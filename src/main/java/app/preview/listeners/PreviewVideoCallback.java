/*
 * Feeds a signed video URL to the plain video preview activity. On success, the URL is parsed into
 * a URI, stored on the activity and handed to loadVideo. On either outcome, the loading indicator
 * is dismissed and the load task reference is dropped.
 */
package app.preview.listeners;

import android.net.Uri;

import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.activity.preview.PreviewVideoActivity;

import app.network.upload.UploadCallback;

public class PreviewVideoCallback implements UploadCallback {
    public final PreviewVideoActivity activity;

    public PreviewVideoCallback(PreviewVideoActivity activity) {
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
        // Both outcomes set loadTask to null, so it is null once this callback has run.
        activity.loadTask = null;
        activity.videoUri = Uri.parse(url);
        activity.loadVideo(activity.videoUri);
    }

    @Override
    public void onSignedUrlFailed() {
        activity.dismissLoading();
        activity.loadTask = null;
    }
}
