/*
 * Ends the loading state of a photo row when its image load finishes: success and failure both
 * hide the progress ring and show the second view, which PhotoProofProvider passes in as the row's
 * delete icon.
 */
package app.proof.files;

import android.view.View;
import android.widget.ImageView;

import com.gallatix.ubanquan.utils.glide.ProgressListener;
import com.gallatix.ubanquan.widget.upload.UploadCycleProgressView;

public class UploadProgressListener implements ProgressListener {
    public final UploadCycleProgressView progressView;
    public final ImageView imageView;

    public UploadProgressListener(PhotoProofProvider provider, UploadCycleProgressView progressView, ImageView imageView) {
        this.progressView = progressView;
        this.imageView = imageView;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int precent) {
    }

    @Override
    public void onSuccess() {
        progressView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Exception e) {
        progressView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }
}
