/*
 * Two-button dialog handler for MelmeBexActivity: the first action uploads the file at the
 * activity's filePath, and the second reopens the source picker dialog.
 */
package app.melmebex.callbacks;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.saving.MelmeBexActivity;

import java.io.File;

public class OpenFileCallback implements DraraRoActions {
    private final MelmeBexActivity activity;

    public OpenFileCallback(MelmeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        // filePath must be set before this runs, since the File constructor throws on a null path.
        File file = new File(this.activity.filePath);
        this.activity.uploadFile(file);
    }

    @Override
    public void onSecondAction() {
        MelmeBexActivity.openSourceDialog(this.activity);
    }
}
