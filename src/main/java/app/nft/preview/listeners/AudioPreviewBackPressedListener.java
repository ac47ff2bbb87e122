/*
 * Back-button listener for the audio preview that forwards the click to the activity's
 * onBackPressed, so it takes the same path as the system back key.
 */
package app.nft.preview.listeners;

import android.view.View;

import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTAudioActivity;

/** 返回按钮点击 */
public class AudioPreviewBackPressedListener implements View.OnClickListener {

    public final PreviewNFTAudioActivity activity;

    public AudioPreviewBackPressedListener(PreviewNFTAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
