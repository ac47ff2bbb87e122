/*
 * Shows a toast with the audio preview error string whenever the preview audio player reports a
 * playback failure, using the H5 list activity's showToast3 helper.
 */
package app.ui.listeners.h5;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.v_151.h5preview.NFTPreviewListH5Activity;
import com.gallatix.ubanquan.widget.player.PreviewAudioPlayer;

public class NFTPreviewH5AudioListener implements PreviewAudioPlayer.PlayerErrorCallback {
    public final NFTPreviewListH5Activity activity;

    public NFTPreviewH5AudioListener(NFTPreviewListH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayError() {
        activity.showToast3(activity.getString(R.string.preview_audio_error));

    }
}
