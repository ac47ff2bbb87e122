/*
 * Full-screen button listener for the video player that asks the activity's OrientationUtils to
 * switch orientation. It does nothing until that helper exists.
 */
package app.nft.preview.listeners;

import android.view.View;

import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTVideoActivity;

/** 全屏按钮点击：切换屏幕方向 */
public class VideoFullscreenClickListener implements View.OnClickListener {

    public final PreviewNFTVideoActivity activity ;

    public VideoFullscreenClickListener(PreviewNFTVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.resolveByClick();
        }
    }
}
