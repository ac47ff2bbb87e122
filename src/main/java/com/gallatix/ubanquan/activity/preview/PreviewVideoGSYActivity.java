/*
 * Shows the same video preview with a CustomGSYVideoPlayer view instead of a raw player. initData
 * reads the hash and bucket extras, looks up the player view and starts a SignedUrlTask whose
 * PreviewVideoGSYCallback gets the result. onPause and onResume pass pause and resume to the
 * player. onDestroy releases all players through VideoPlayerManager. In landscape, back first
 * leaves fullscreen instead of closing.
 */
package com.gallatix.ubanquan.activity.preview;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.log.AppLog;
import app.preview.listeners.PreviewVideoGSYCallback;
import app.base.BaseActivity;
import app.network.upload.SignedUrlTask;
import app.video.player.VideoPlayerManager;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.player.CustomGSYVideoPlayer;

/**
 * 视频预览
 */
public class PreviewVideoGSYActivity extends BaseActivity {

    /**
     * Looked up in initData. Lifecycle methods check it for null because they can run before that
     * lookup.
     */
    public CustomGSYVideoPlayer videoPlayer;

    public SignedUrlTask loadTask;
    /**
     * No code in this class assigns it, so the null checks in onBackPressed and onDestroy matter.
     */
    public OrientationUtils orientationUtils;
    public String fileHash;
    public String bucketName;





    @Override
    public void releaseResources() {

    }

    /**
     * orientationUtils may still be unset when back is pressed. In landscape, back first leaves
     * fullscreen through the player's own button and keeps the activity open.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (null != videoPlayer) {
                // Clicking the fullscreen button lets the player return to portrait itself. The
                // return keeps the activity open.
                videoPlayer.getFullscreenButton().performClick();
            }
            return;
        }else if(null != videoPlayer) {
            //移除监听
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }


    @Override
    public void initView() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onPause() {
        super.onPause();
        if(videoPlayer!=null) {
            // Pauses playback when the activity leaves the foreground, so audio does not keep
            // playing.
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(videoPlayer!=null) {
            // Resumes playback when the activity returns to the foreground.
            videoPlayer.onVideoResume();
        }
    }

    @Override
    public void initParams() {
        enableDarkStatusBar();
    }




    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_video_gsy;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        fileHash = getIntent().getStringExtra("hash");
        bucketName = getIntent().getStringExtra("bucketname");
        // Empty or missing extras are only logged. The task below still runs with them.
        if (TextUtils.isEmpty(fileHash)||TextUtils.isEmpty(bucketName)) {
            AppLog.error("Invalid Parameter Preview Video!");
        }

        videoPlayer = findViewById(R.id.tageVideoPlay);
        // The null check keeps a repeated initData call from starting a second request.
        if(loadTask==null) {
            loadTask = new SignedUrlTask(fileHash,bucketName, new PreviewVideoGSYCallback(this));
            loadTask.execute();
        }
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players and the orientation listener, which may be null if never set.
        VideoPlayerManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

}
