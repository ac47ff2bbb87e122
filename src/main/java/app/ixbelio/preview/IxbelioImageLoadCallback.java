/*
 * Reacts to the outcome of a signed-URL request for an item's image preview. When a URL arrives it
 * hides the loading indicator, clears the activity's imageTask and passes the URL to the
 * activity's loadPreviewImage. When the request fails it only hides the indicator and clears
 * imageTask. The upload callbacks leave the activity untouched.
 */
package app.ixbelio.preview;

import app.network.upload.UploadCallback;

import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.activity.detail.ixbelio.item.IxbelioDetailPreviewImageActivity;

public class IxbelioImageLoadCallback implements UploadCallback {
    public final IxbelioDetailPreviewImageActivity activity;

    public IxbelioImageLoadCallback(IxbelioDetailPreviewImageActivity activity) {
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
        // imageTask is cleared in both outcomes, so the activity is not left holding a finished
        // request.
        activity.imageTask = null;
        IxbelioDetailPreviewImageActivity.loadPreviewImage(activity, signedUrl);
    }

    @Override
    public void onSignedUrlFailed() {
        activity.dismissLoading();
        activity.imageTask = null;
    }
}
