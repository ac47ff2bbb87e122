/*
 * When a preview video player starts playing, logs its duration and current position at error
 * level. Stopping logs nothing, and the H5 activity argument is not stored.
 */
package app.ui.listeners.h5;

import com.gallatix.ubanquan.activity.new_main.v_151.h5preview.NFTPreviewListH5Activity;
import com.gallatix.ubanquan.widget.player.PreviewVideoPlayer;

import app.log.AppLog;

public class NFTPreviewH5VideoProgressListener implements PreviewVideoPlayer.PlayerStatusCallback {
    public final PreviewVideoPlayer player;

    public NFTPreviewH5VideoProgressListener(NFTPreviewListH5Activity activity, PreviewVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        if (isPlaying && player != null) {
            AppLog.error("视频：" + player.getDuration() + "---" + player.getCurrentPositionWhenPlaying());
        }
    }
}
