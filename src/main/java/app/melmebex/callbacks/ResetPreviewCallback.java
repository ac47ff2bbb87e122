/*
 * Confirm handler that undoes a chosen file on MelmeBexActivity: the first action clears the
 * stored object key, path and size and returns the preview views to their empty look, while the
 * second does nothing.
 */
package app.melmebex.callbacks;

import android.view.View;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.saving.MelmeBexActivity;

public class ResetPreviewCallback implements DraraRoActions {
    private final MelmeBexActivity activity;

    public ResetPreviewCallback(MelmeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        // All three fields are cleared together, so no stale key or size outlives the path.
        this.activity.objectKey = null;
        this.activity.filePath = null;
        this.activity.fileSize = 0L;
        // Each view is checked for null before being touched, so the reset also works when a view
        // is absent.
        if (this.activity.creationImage != null) {
            this.activity.creationImage.setImageResource(R.drawable.custom_cross_d8dbf9_bg_f7f8fd);
        }
        if (this.activity.creationImagePlay != null) {
            this.activity.creationImagePlay.setVisibility(View.GONE);
        }
        if (this.activity.creationImageDelete != null) {
            this.activity.creationImageDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSecondAction() {
    }
}
