/*
 * Handles drags on the face-check video preview's seek bar. Every change is logged, and user
 * changes first record the pending position. If a media player exists, it seeks there and the time
 * text is refreshed. With no player yet, the activity is asked to prepare playback at that
 * position, and the play button is refreshed.
 */
package app.prisazo.facecheck.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.log.AppLog;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check.FaceCheckVideoPreviewActivity;

public class FaceCheckSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FaceCheckVideoPreviewActivity activity;

    public FaceCheckSeekBarListener(FaceCheckVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        AppLog.error("progress:" + progress + "--fromUser:" + fromUser);
        if(fromUser) {
            // The position is stored before either branch runs, so it is kept whether or not a
            // player exists.
            activity.pendingPosition = progress;
            MediaPlayer mediaPlayer = activity.mediaPlayer;
            if(mediaPlayer != null){
                mediaPlayer.seekTo(progress);
                activity.updateTimeText(activity.mediaPlayer.getCurrentPosition());
            }else {
                activity.preparePlayback(progress, false);
                activity.updatePlayButton();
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
