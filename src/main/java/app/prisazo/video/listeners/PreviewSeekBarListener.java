package app.prisazo.video.listeners;

import android.widget.SeekBar;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.video.GetEvidenceVideoPreviewActivity;

/**
 * Listener for preview seekbar changes
 * Uses GetEvidenceVideoPreviewActivity as target reference
 */
public class PreviewSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final GetEvidenceVideoPreviewActivity activity;

    public PreviewSeekBarListener(GetEvidenceVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            activity.lastPosition = progress;
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.seekTo(progress);
                activity.updateTimeText(activity.mediaPlayer.getCurrentPosition());
            } else {
                // No player yet, hand the seek position over
                activity.preparePlayer(progress, false);
                activity.updatePlayButton();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // No action needed
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // No action needed
    }
}
