/*
 * When a preview video player starts playing, logs its duration and current position at error
 * level. Stopping logs nothing, and the activity argument is not stored.
 */
package app.ui.listeners;

import com.gallatix.ubanquan.activity.new_main.v_151.NFTPreviewListActivity;
import com.gallatix.ubanquan.widget.player.PreviewVideoPlayer;

import app.log.AppLog;

public class NFTPreviewVideoProgressListener implements PreviewVideoPlayer.PlayerStatusCallback {
    public final PreviewVideoPlayer player;

    public NFTPreviewVideoProgressListener(NFTPreviewListActivity activity, PreviewVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        if (isPlaying && player != null) {
            AppLog.error("视频：" + player.getDuration() + "---" + player.getCurrentPositionWhenPlaying());
        }
    }
}
