/*
 * Sets up and starts the GSY video player when a signed video URL arrives. The player gets the URL
 * as its source and shows its title and back button. It also gets an orientation helper, a
 * fullscreen button that rotates the screen through FullscreenClickListener, and a back button
 * wired through BackClickListener, and then playback begins. Both outcomes dismiss loading and
 * clear the load task.
 */
package app.preview.listeners;

import android.view.View;

import com.obs.services.model.PutObjectResult;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.gallatix.ubanquan.activity.preview.PreviewVideoGSYActivity;

import app.network.upload.UploadCallback;

public class PreviewVideoGSYCallback implements UploadCallback {
    public final PreviewVideoGSYActivity activity;

    public PreviewVideoGSYCallback(PreviewVideoGSYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadProgress(long currentSize, long totalSize, long currentIndex, long totalPart) {

    }

    @Override
    public void onUploadSuccess(Object result, String objectName) {
        if (result instanceof PutObjectResult) {
        }
    }

    @Override
    public void onUploadFailed(Object result) {
        if (result instanceof PutObjectResult) {
        }
    }

    @Override
    public void onSignedUrl(String url) {
        activity.dismissLoading();
        activity.loadTask = null;

        //设置视频源
        activity.videoPlayer.setUp(url, false, " ");
        //设置返回键
        activity.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        activity.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        activity.orientationUtils = new OrientationUtils(activity, activity.videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        activity.videoPlayer.getFullscreenButton().setOnClickListener(new FullscreenClickListener(activity));
        //设置触摸显示控制ui的消失
        activity.videoPlayer.setIsTouchWiget(true);
        activity.videoPlayer.getBackButton().setOnClickListener(new BackClickListener(activity));

        //开始播放
        activity.videoPlayer.startPlayLogic();
    }

    @Override
    public void onSignedUrlFailed() {
        activity.dismissLoading();
        activity.loadTask = null;
    }
}
