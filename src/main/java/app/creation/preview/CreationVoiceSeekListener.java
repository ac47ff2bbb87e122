/*
 * Seek bar listener for the voice preview that moves the activity's mediaPlayer to the chosen
 * position and refreshes the time shown.
 */
package app.creation.preview;

import android.widget.SeekBar;

import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewVoiceActivity;

public class CreationVoiceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CreationDetailPreviewVoiceActivity activity;

    public CreationVoiceSeekListener(CreationDetailPreviewVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code is ignored, so only a user drag moves playback; nothing happens
        // before mediaPlayer exists.
        if (fromUser && activity.mediaPlayer != null) {
            activity.mediaPlayer.seekTo(progress);
            // The time shown is read back from the player after seeking.
            activity.updateCurrentTime(activity.mediaPlayer.getCurrentPosition());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
