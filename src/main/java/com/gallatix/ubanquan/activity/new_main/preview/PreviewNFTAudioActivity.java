/*
 * Plays an audio item in a video-player widget, with a cover image as its thumbnail and a visible
 * title. initData reads the cover key, title and source key from the intent. It builds storage
 * URLs for the cover, resized to a 600 by 600 fill, and for the source, loads the cover into the
 * player's thumbnail, then sets up the player, its fullscreen and back buttons, and starts
 * playback. orientationUtils, created in initData, is read by onBackPressed and released in
 * onDestroy, and pause and resume are passed on to the player.
 */
package com.gallatix.ubanquan.activity.new_main.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.text.AppStringUtils;
import app.log.AppLog;
import app.nft.preview.listeners.AudioNftRoundedTarget;
import app.nft.preview.listeners.AudioPreviewBackPressedListener;
import app.nft.preview.listeners.AudioPreviewFinishListener;
import app.nft.preview.listeners.AudioPreviewOrientationListener;
import app.base.BaseActivity;
import app.video.player.VideoPlayerManager;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.widget.player.MusicGSYVideoPlayer;

public class PreviewNFTAudioActivity extends BaseActivity {
    public MusicGSYVideoPlayer player;
    public RelativeLayout clickLayout;
    public OrientationUtils orientationUtils;
    public String coverImage, title, sourceKey;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        coverImage = getIntent().getStringExtra("image");
        title = getIntent().getStringExtra("name");
        sourceKey = getIntent().getStringExtra("sourceKey");

        // All three extras must be non-empty for the preview to count as valid.
        if (TextUtils.isEmpty(coverImage) || TextUtils.isEmpty(title) || TextUtils.isEmpty(sourceKey)) {
            AppLog.error("Invalid Parameter Preview Video!");
            finish();
        }

        player = findViewById(R.id.video_view_player);
        clickLayout = findViewById(R.id.audio_click_layout);


        clickLayout.setOnClickListener(new AudioPreviewFinishListener(this));

        /**加载缩略图*/
        String coverUrl = String.format("https://obs.%s.storage.example/%s?x-image-process=image/resize,m_fill,h_600,w_600", AppUtils.getEnvName(getApplicationContext()), coverImage);
        AppLog.error("音频封面地址：" + coverUrl);
        // The cover bitmap goes to a target that wraps the player's thumbnail view, so the image
        // shows inside the player instead of in a separate image view.
        AppStringUtils.loadBitmapForApp(BaseApplication.instance, coverUrl)
                .into(new AudioNftRoundedTarget(this, player.getThumbImage()));

        /**源文件地址*/
        String sourceUrl = String.format("https://obs.%s.storage.example/%s", AppUtils.getEnvName(getApplicationContext()), sourceKey);
        AppLog.error("音频地址：" + sourceUrl);
        /**初始化视频源信息*/
        player.setUp(sourceUrl, false, title);

        // The title is passed to setUp and is also written straight onto the title view, which is
        // made visible here.
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.getTitleTextView().setText(title);

        /**隐藏默认返回按钮*/
        player.getBackButton().setVisibility(View.GONE);
        /**播放全屏控制器初始化*/
        orientationUtils = new OrientationUtils(this, player);

        /**绑定全屏点击操作*/
        player.getFullscreenButton().setOnClickListener(new AudioPreviewOrientationListener(this));
        /**设置触摸响应*/
        player.setIsTouchWiget(true);

        /**返回按钮点击事件*/
        player.getBackButton().setOnClickListener(new AudioPreviewBackPressedListener(this));

        /**开启播放*/
        player.startPlayLogic();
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
        return R.layout.activity_preview_audio_nft;
    }

    @Override
    public void initView() {

    }


    @Override
    public void lazyLoad() {

    }

    @Override
    public void onBackPressed() {
        // When the orientation helper reports screen type 0, back only simulates a
        // fullscreen-button tap and returns without leaving. Any other type clears the player's
        // callbacks and goes on to the default back handling.
        if (orientationUtils.getScreenType() == 0) {
            if (player != null) {
                player.getFullscreenButton().performClick();
            }
            return;
        }
        if (player != null) {
            // Callbacks are cleared before leaving, so player events that arrive while the screen
            // closes are not delivered through them.
            player.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Video release goes through the shared manager call, not through this activity's player
        // field, and the orientation listener is detached afterwards.
        VideoPlayerManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Playback pauses with the activity and picks up again in onResume.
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
}
