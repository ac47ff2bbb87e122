/*
 * Reacts to the outcome of a signed-URL request for a saved creation's image preview. When a URL
 * arrives it closes the loading indicator, clears the activity's previewTask and passes the URL to
 * the activity's loadPreviewWithRetry. When the request fails it only closes the indicator and
 * clears previewTask. The upload callbacks leave the activity untouched.
 */
package app.creation.preview;

import app.network.upload.UploadCallback;

import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewImageActivity;

public class CreationImageLoadCallback implements UploadCallback {
    public final CreationDetailPreviewImageActivity activity;

    public CreationImageLoadCallback(CreationDetailPreviewImageActivity activity) {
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
        // previewTask is cleared in both outcomes, so the activity is not left holding a finished
        // request.
        activity.previewTask = null;
        CreationDetailPreviewImageActivity.loadPreviewWithRetry(activity, signedUrl);
    }

    @Override
    public void onSignedUrlFailed() {
        activity.dismissLoading();
        activity.previewTask = null;
    }
}
