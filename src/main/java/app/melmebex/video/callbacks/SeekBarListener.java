/*
 * Links the video preview's seek bar to playback: dragging it stores the chosen position, then
 * either seeks the existing player or prepares a new one at that point.
 */
package app.melmebex.video.callbacks;

import android.widget.SeekBar;

import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoPreviewActivity;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final MelmeBexVideoPreviewActivity activity;

    public SeekBarListener(MelmeBexVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Progress changes set by code are ignored, so playback updating the bar never triggers a
        // seek.
        if (fromUser) {
            this.activity.savedPosition = i;
            if (this.activity.mediaPlayer != null) {
                this.activity.mediaPlayer.seekTo(i);
                // The time label uses the position the player reports, not the raw value i.
                this.activity.updateTimeText(this.activity.mediaPlayer.getCurrentPosition());
            } else {
                // With no player yet, one is prepared at position i with a false flag, and the
                // play button is then refreshed.
                this.activity.prepareAndPlay(i, false);
                this.activity.updatePlayButton();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
