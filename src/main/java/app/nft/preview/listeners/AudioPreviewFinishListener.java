/*
 * Click listener that closes the audio preview by calling finish directly, without going through
 * the activity's back handling.
 */
package app.nft.preview.listeners;

import android.view.View;

import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTAudioActivity;

/** 点击关闭页面 */
public class AudioPreviewFinishListener implements View.OnClickListener {

    public final PreviewNFTAudioActivity activity;

    public AudioPreviewFinishListener(PreviewNFTAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
