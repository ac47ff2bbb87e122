/*
 * Previews a video whose playback address is fetched asynchronously. initData reads a hash and a
 * bucket name from the intent, finds the player view and starts a signed-URL task whose callback
 * receives this activity. The task is created only when none is held, so running initData again on
 * the same instance does not start a second request. Back, pause, resume and destroy handling
 * follow the audio preview. orientationUtils is not assigned in this class, so back handling
 * null-checks it before reading the screen type.
 */
package com.gallatix.ubanquan.activity.new_main.preview;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.log.AppLog;
import app.nft.preview.listeners.VideoPreviewCallback;
import app.base.BaseActivity;
import app.network.upload.SignedUrlTask;
import app.video.player.VideoPlayerManager;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.player.CustomGSYVideoPlayer;

public class PreviewNFTVideoActivity extends BaseActivity {
    public CustomGSYVideoPlayer player;

    public OrientationUtils orientationUtils;

    public String hash, bucketName;

    public SignedUrlTask loadTask;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        hash = getIntent().getStringExtra("hash");
        bucketName = getIntent().getStringExtra("bucketname");
        // Missing extras are only logged here: the screen stays open and the task below still
        // starts with whatever values were read.
        if (TextUtils.isEmpty(hash) || TextUtils.isEmpty(bucketName)) {
            AppLog.error("Invalid Parameter Preview Video!");
        }

        player = findViewById(R.id.video_view_player);

        /**启动视频加载任务*/
        if (loadTask == null) {
            loadTask = new SignedUrlTask(hash, bucketName, new VideoPreviewCallback(this));
            loadTask.execute();
        }
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void initParams() {
        enableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_nft_video;
    }

    @Override
    public void initView() {

    }


    @Override
    public void lazyLoad() {

    }

    @Override
    public void onBackPressed() {
        // Screen type 0 makes back simulate a fullscreen-button tap and stay on this screen. A
        // null helper or any other type falls through to clearing the callbacks and the default
        // back handling.
        if (orientationUtils != null && orientationUtils.getScreenType() == 0) {
            if (player != null) {
                player.getFullscreenButton().performClick();
            }
            return;
        }
        if (player != null) {
            player.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Video release goes through the shared manager call, and the orientation listener is
        // detached only if a helper was set.
        VideoPlayerManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onVideoResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes are only passed on to the default handling.
        super.onConfigurationChanged(newConfig);
    }

}
