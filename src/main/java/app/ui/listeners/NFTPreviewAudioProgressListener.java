/*
 * Ties a preview audio player's playing state to an animator, starting it when playback begins and
 * pausing it when playback stops. Each start of playback also logs the player's duration and
 * current position at error level.
 */
package app.ui.listeners;

import android.animation.ObjectAnimator;

import com.gallatix.ubanquan.activity.new_main.v_151.NFTPreviewListActivity;
import com.gallatix.ubanquan.widget.player.PreviewAudioPlayer;

import app.log.AppLog;

public class NFTPreviewAudioProgressListener implements PreviewAudioPlayer.PlayerStatusCallback {
    public final ObjectAnimator animator;
    public final PreviewAudioPlayer player;

    /**
     * The activity argument is not stored; animator and player may each be null, and every use
     * checks for that.
     */
    public NFTPreviewAudioProgressListener(NFTPreviewListActivity activity, ObjectAnimator animator, PreviewAudioPlayer player) {
        this.animator = animator;
        this.player = player;
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        if(isPlaying){
            if(animator!=null){
                animator.start();
            }
        }else{
            if(animator!=null){
                animator.pause();
            }
        }
        if(isPlaying && player!=null){
            AppLog.error("音频："+player.getDuration()+"---"+player.getCurrentPositionWhenPlaying());
        }
    }
}
