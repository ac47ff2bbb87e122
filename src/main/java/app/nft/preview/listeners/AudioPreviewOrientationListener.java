/*
 * Full-screen button listener for the audio preview that asks the activity's OrientationUtils to
 * switch screen orientation. It does nothing while that helper is null.
 */
package app.nft.preview.listeners;

import android.view.View;

import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTAudioActivity;

/**
 * 全屏按钮点击：切换屏幕方向
 */
public class AudioPreviewOrientationListener implements View.OnClickListener {

    public final PreviewNFTAudioActivity activity;

    public AudioPreviewOrientationListener(PreviewNFTAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.resolveByClick();
        }
    }
}
