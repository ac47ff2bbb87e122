/*
 * Back-button listener for the video preview that routes the click through the activity's
 * onBackPressed, the same path as the system back key.
 */
package app.nft.preview.listeners;

import android.view.View;

import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTVideoActivity;

/** 返回按钮点击 */
public class VideoBackClickListener implements View.OnClickListener {

    public final PreviewNFTVideoActivity activity;

    public VideoBackClickListener(PreviewNFTVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
