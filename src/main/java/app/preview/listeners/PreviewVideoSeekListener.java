/*
 * Seeks the IJK media player when the user drags the video preview's seek bar, then refreshes the
 * displayed current time. Touch start and stop do nothing.
 */
package app.preview.listeners;

import android.widget.SeekBar;

import com.gallatix.ubanquan.activity.preview.PreviewVideoActivity;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PreviewVideoSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PreviewVideoActivity activity;

    public PreviewVideoSeekListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code arrives with fromUser false and is skipped, so the activity's own
        // progress updates never trigger a seek.
        if(fromUser) {
            IjkMediaPlayer mediaPlayer = activity.mediaPlayer;
            if(mediaPlayer != null){
                mediaPlayer.seekTo(progress);
                activity.updateCurrentTime(activity.mediaPlayer.getCurrentPosition());
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
