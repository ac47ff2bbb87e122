/*
 * Shows a toast with the video preview error string whenever the preview video player reports a
 * playback failure, using the list activity's showToast3 helper.
 */
package app.ui.listeners;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.v_151.NFTPreviewListActivity;
import com.gallatix.ubanquan.widget.player.PreviewVideoPlayer;

public class NFTPreviewVideoListener implements PreviewVideoPlayer.PlayerErrorCallback {
    public final NFTPreviewListActivity activity;

    public NFTPreviewVideoListener(NFTPreviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayError() {
        activity.showToast3(activity.getString(R.string.preview_video_error));

    }
}
