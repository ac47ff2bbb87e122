/*
 * Handles the signed-URL reply for a saved creation's audio. On success it hides the loading
 * indicator, clears audioTask, and stores the URL, parsed as a Uri, in the activity's audioUri;
 * playback is not started here. On failure it hides the indicator and clears audioTask, leaving
 * audioUri as it was.
 */
package app.creation.preview;

import android.net.Uri;

import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewVoiceActivity;

import app.network.upload.UploadCallback;

public class CreationVoiceLoadCallback implements UploadCallback {
    public final CreationDetailPreviewVoiceActivity activity;

    public CreationVoiceLoadCallback(CreationDetailPreviewVoiceActivity activity) {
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
        activity.audioTask = null;
        // Uri.parse does not validate its input, so a malformed URL only shows up when the Uri is
        // used.
        activity.audioUri = Uri.parse(signedUrl);
    }

    @Override
    public void onSignedUrlFailed() {
        activity.dismissLoading();
        activity.audioTask = null;
    }
}
