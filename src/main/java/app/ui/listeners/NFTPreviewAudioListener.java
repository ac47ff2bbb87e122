/*
 * Shows a toast with the audio preview error string whenever the preview audio player reports a
 * playback failure, using the list activity's showToast3 helper.
 */
package app.ui.listeners;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.v_151.NFTPreviewListActivity;
import com.gallatix.ubanquan.widget.player.PreviewAudioPlayer;

public class NFTPreviewAudioListener implements PreviewAudioPlayer.PlayerErrorCallback {
    public final NFTPreviewListActivity activity;

    public NFTPreviewAudioListener(NFTPreviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayError() {
        activity.showToast3(activity.getString(R.string.preview_audio_error));

    }
}
