/*
 * Fullscreen button handler for the audio dialog. It has the dialog's OrientationUtils switch
 * orientation and skips the call when bindView has not created one yet.
 */
package app.dialog2;

import android.view.View;

public class FullscreenClickListener implements View.OnClickListener {

    public final AudioPlayerDialog dialog;

    public FullscreenClickListener(AudioPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.orientationUtils != null) {
            dialog.orientationUtils.resolveByClick();
        }
    }
}
