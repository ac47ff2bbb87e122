/*
 * Handles the signed-URL reply for a saved creation's video. On success it hides the loading
 * indicator, clears downloadTask and passes the URL to the activity's startDownload. On failure it
 * hides the indicator and clears downloadTask only. The upload callbacks do nothing.
 */
package app.creation.preview;

import app.network.upload.UploadCallback;

import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewVideoActivity;

public class CreationVideoLoadCallback implements UploadCallback {
    public final CreationDetailPreviewVideoActivity activity;

    public CreationVideoLoadCallback(CreationDetailPreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadSuccess(Object result, String signedUrl) {
        if (result instanceof PutObjectResult) {
        }
    }

    @Override
    public void onUploadProgress(long currentSize, long totalSize, long intervalSize,
            long intervalTime) {
    }

    @Override
    public void onUploadFailed(Object error) {
        if (error instanceof PutObjectResult) {
        }
    }

    @Override
    public void onSignedUrl(String signedUrl) {
        activity.dismissLoading();
        // downloadTask is nulled before startDownload rather than after, so any value
        // startDownload stores there stays intact.
        activity.downloadTask = null;
        CreationDetailPreviewVideoActivity.startDownload(activity, signedUrl);
    }

    @Override
    public void onSignedUrlFailed() {
        activity.dismissLoading();
        activity.downloadTask = null;
    }
}
