/*
 * Receives the signed video URL for the video preview and starts playback with it. When a URL
 * arrives, the callback clears the loading indicator and the activity's loadTask, then sets up the
 * player and creates OrientationUtils. It also wires the fullscreen and back buttons to their
 * listeners and starts playback. On failure it clears only the loading state and loadTask, and the
 * player is left untouched.
 */
package app.nft.preview.listeners;

import android.view.View;

import com.obs.services.model.PutObjectResult;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTVideoActivity;

import app.network.upload.UploadCallback;

/**
 * 获取到视频地址后初始化播放器并开始播放。
 */
public class VideoPreviewCallback implements UploadCallback {

    public final PreviewNFTVideoActivity activity;

    public VideoPreviewCallback(PreviewNFTVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadSuccess(Object object, String url) {
        if (object instanceof PutObjectResult){
        }
    }

    @Override
    public void onUploadProgress(long currentSize, long totalSize, long step, long progress) {

    }

    @Override
    public void onUploadFailed(Object object) {
        if (object instanceof PutObjectResult){}
    }

    @Override
    public void onSignedUrl(String url) {
        activity.dismissLoading();
        // Nulling loadTask shows that the request has finished, in both the success and the
        // failure path.
        activity.loadTask = null;
        // The second argument turns off cache-while-playing in GSYVideoPlayer, and the title is a
        // single space.
        activity.player.setUp ( url, false, " " );
        activity.player.getTitleTextView().setVisibility(View.VISIBLE);
        activity.player.getBackButton ().setVisibility ( View.VISIBLE );
        // OrientationUtils is created only here, so the fullscreen listener stays a no-op until a
        // signed URL has arrived.
        activity.orientationUtils = new OrientationUtils ( activity, activity.player );
        activity.player.getFullscreenButton ().setOnClickListener (new VideoFullscreenClickListener(activity));
        activity.player.setIsTouchWiget ( true );
        activity.player.getBackButton ().setOnClickListener (new VideoBackClickListener(activity) );
        activity.player.startPlayLogic ();
    }

    @Override
    public void onSignedUrlFailed() {
        activity.dismissLoading();
        activity.loadTask = null;
    }
}
