/*
 * Builds a swipeable full-screen preview of the media list passed in the launching intent, with
 * one page per item: audio, video, a zoomable image, or a blank placeholder for null or
 * unrecognised items. initData reads the "bean" and "position" extras, inflates every page into
 * pageViews in list order, wires each player to its listeners and hands the list to the ViewPager.
 * Each list index yields exactly one page, so pageViews index i matches entity index i, and
 * updatePlayers and onResume rely on that. The lifecycle callbacks pause, resume or detach player
 * callbacks through this shared index mapping.
 */
package com.gallatix.ubanquan.activity.new_main.v_151;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.log.AppLog;
import app.ui.clickguard.ClickDebouncer;
import app.ui.listeners.NFTPreviewAudioListener;
import app.ui.listeners.NFTPreviewAudioProgressListener;
import app.ui.listeners.NFTPreviewImageTarget;
import app.ui.listeners.NFTPreviewPageListener;
import app.ui.listeners.NFTPreviewVideoListener;
import app.ui.listeners.NFTPreviewVideoProgressListener;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.login.GuideNewActivity;
import com.gallatix.ubanquan.local_bean.preview.PreviewInfoEntity;
import com.gallatix.ubanquan.local_bean.preview.PreviewListEntity;
import com.gallatix.ubanquan.utils.glide.GlideUtil;
import com.gallatix.ubanquan.utils.glide.ProgressListener;
import com.gallatix.ubanquan.widget.player.PreviewAudioPlayer;
import com.gallatix.ubanquan.widget.player.PreviewVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Its views and clicks are bound by NFTPreviewListActivity_ViewBinding. The preview list must hold
 * at least one entry, or the activity finishes right away.
 */
public class NFTPreviewListActivity extends BaseActivity {

    @BindView(R.id.previewListViewPager)
    public ViewPager previewListViewPager; //资产预览（列表）图集展示区域控件
    @BindView(R.id.previewPosition)
    public TextView previewPosition; //页面当前显示预览图片或视频的位置信息显示控件
    /**
     * Holds one inflated page per entity, placeholders included, in list order, so its indices
     * line up with the entity list.
     */
    public List<View> pageViews; //用于存放多个图集预览页面
    /**
     * Starts as the "position" extra, defaulting to 0. It picks the one audio or video page that
     * auto-plays, the first page shown, and the fallback index in onResume when the pager is null.
     */
    public int currentPosition = 0; //页面当前显示的图片位置
    public PreviewListEntity previewListEntity; //页面预览列表参数包

    //过滤重复点击
    public ClickDebouncer clickFilter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        
        //设置参数
        previewListEntity = (PreviewListEntity) getIntent().getSerializableExtra("bean");
        currentPosition = getIntent().getIntExtra("position", 0);
        
        //使用预览参数对页面进行设置
        if (previewListEntity == null || previewListEntity.getPreviewInfoEntityList() == null || previewListEntity.getPreviewInfoEntityList().size() < 1) {
            //参数异常，直接关闭
            AppLog.debug("预览（列表），参数为空【页面参数异常】");
            // finish() does not stop this method, so the return below is needed to skip page
            // building for a null or empty list.
            finish();
            return;
        } else {
            //显示当前的预览位置
            updatePositionText(1, previewListEntity.getPreviewInfoEntityList().size());
        }
        // Clearing a list that already exists keeps a repeated initData from appending duplicate
        // pages.
        if (pageViews == null) {
            //初始化
            pageViews = new ArrayList<>();
        } else {
            pageViews.clear();
        }

        //将参数数据和页面进行关联
        PreviewInfoEntity item;
        int size = previewListEntity.getPreviewInfoEntityList().size();

        // Each iteration appends exactly one view. Type 1 gives audio, type 2 gives video, and
        // type 0, null and any other type go through addPageView.
        for (int i = 0; i < size; i++) {
            item = previewListEntity.getPreviewInfoEntityList().get(i);
            // A null item or type 0 goes to addPageView, which builds an image page for type 0 and
            // a placeholder for null.
            if (item != null && item.getFileType() != 0) {
                if (item.getFileType() == 1) {
                    //音频类型：构造音频播放页面

                    //控制播放的条件
                    boolean autoPlayCondition = currentPosition == i;

                    //构建音频播放页面
                    LayoutInflater inflater = LayoutInflater.from(NFTPreviewListActivity.this);
                    View view = inflater.inflate(R.layout.item_preview_audio_page, null);
                    // The page is added before it is wired, so its index equals i.
                    pageViews.add(view);

                    //资源地址
                    String mAudioUrl = String.format("https://obs.%s.assets.example/%s",
                            AppUtils.getEnvName(getApplicationContext()), item.getObsHash());
                    // Both URLs are formatted from the environment name and the item's hashes. The
                    // cover is requested at 250 by 250 with fill resizing.
                    String mAudioCoverUrl = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                            AppUtils.getEnvName(getApplicationContext()), item.getCoverHash());

                    //获取控件
                    ImageView coverImg = view.findViewById(R.id.previewAudioCover);
                    PreviewAudioPlayer audioPlayer = view.findViewById(R.id.audioPlayer);

                    // Loads the cover as a bitmap with no fade-in animation.
                    Glide.with(this).load(mAudioCoverUrl).asBitmap().dontAnimate().into(new NFTPreviewImageTarget(this, coverImg, coverImg));

                    // The animator turns the cover one full rotation every 15000 ms, linearly and
                    // without end. It is not started here and is handed to the status listener
                    // together with the player.
                    final ObjectAnimator coverImgAnimator = ObjectAnimator.ofFloat(coverImg, "rotation", 0.0F, 360.0F);
                    coverImgAnimator.setInterpolator(new LinearInterpolator());//匀速
                    coverImgAnimator.setRepeatCount(ObjectAnimator.INFINITE);//无限次
                    coverImgAnimator.setRepeatMode(ObjectAnimator.RESTART);//重新开始
                    coverImgAnimator.setDuration(15000);//毫秒为单位

                    // setUp only prepares the source, with no play-while-caching and an empty
                    // title. Playback begins only through startPlayLogic.
                    audioPlayer.setUp(mAudioUrl, false, "");
                    audioPlayer.setIsTouchWiget(true);

                    //事件：播放异常
                    audioPlayer.setPlayerErrorCallback(new NFTPreviewAudioListener(this));
                    //事件：播放控制
                    audioPlayer.setPlayerStatusCallback(new NFTPreviewAudioProgressListener(this, coverImgAnimator, audioPlayer));

                    //自动播放
                    if (autoPlayCondition) {
                        // Only the page equal to the position extra plays at build time. For
                        // example, with position 2, the players on pages 0 and 1 are only
                        // prepared.
                        audioPlayer.startPlayLogic();
                    }
                } else if (item.getFileType() == 2) {
                    //视频类型：构造视频播放页面

                    //控制播放的条件
                    boolean autoPlayCondition = currentPosition == i;

                    //构建视频播放页面
                    LayoutInflater inflater = LayoutInflater.from(NFTPreviewListActivity.this);
                    View view = inflater.inflate(R.layout.item_preview_video_page, null);
                    pageViews.add(view);

                    //资源地址
                    String mVideoUrl = String.format("https://obs.%s.assets.example/%s",
                            AppUtils.getEnvName(getApplicationContext()), item.getObsHash());

                    //获取控件
                    PreviewVideoPlayer videoPlayer = view.findViewById(R.id.videoPlayer);

                    videoPlayer.setUp(mVideoUrl, false, "");
                    videoPlayer.setIsTouchWiget(true);

                    //事件：播放异常
                    videoPlayer.setPlayerErrorCallback(new NFTPreviewVideoListener(this));
                    //事件：播放控制
                    videoPlayer.setPlayerStatusCallback(new NFTPreviewVideoProgressListener(this, videoPlayer));

                    //自动播放
                    if (autoPlayCondition) {
                        // As with audio, only the video at currentPosition starts during initData.
                        videoPlayer.startPlayLogic();
                    }
                } else {
                    //未知类型：填充空白页面
                    addPageView(pageViews, item);
                }
            } else {
                //图片类型或者无类型：填充图片页面
                addPageView(pageViews, item);
            }
        }

        if (previewListViewPager != null) {
            // Pages go to the adapter in list order, so each pager position equals its entity
            // index.
            previewListViewPager.setAdapter(new GuideNewActivity.PageAdapter(pageViews));
        }

        if (previewListViewPager != null) {
            previewListViewPager.addOnPageChangeListener(new NFTPreviewPageListener(this));
        }

        //初始显示位置
        previewListViewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initParams() {

        // Applies the dark status bar style to this full-screen preview.
        enableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nft_preview_list_v_151;
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Passing -1 matches no page, so any player that is playing is paused. Every audio and video
     * player then has its callbacks cleared.
     */
    @Override
    public void releaseResources() {

        //释放播放器回调
        updatePlayers(-1, false, false, true);
    }

    /**
     * 添加页面视图
     *
     * @param pages 页面视图列表
     * @param info  预览信息
     */
    public final void addPageView(List<View> pages, PreviewInfoEntity info) {
        // Only type 0 gets a loaded, zoomable image. A null info or any other type takes the else
        // branch and gets a placeholder with gestures off. Either way exactly one page is
        // appended, which keeps page indices aligned.
        if (info != null && info.getFileType() == 0) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.item_preview_picture_page, null);
            pages.add(view);

            // Final so that the anonymous listener can set the fallback image on failure.
            final PhotoView imgView = view.findViewById(R.id.photoView);
            //启用手势
            imgView.enable();
            //开始加载
            GlideUtil.loadImage(this, String.format("https://obs.%s.assets.example/%s",
                    AppUtils.getEnvName(getApplicationContext()),
                    info.getObsHash()), new ProgressListener() {
                @Override
                public void onStart() {

                    // Each image load shows the shared loading dialog when it starts. onSuccess
                    // and onFailure both dismiss it.
                    AppLog.debug("开始加载：");
                    //显示加载框
                    showLoading(getString(R.string.data_loading));
                }

                @Override
                public void onProgress(int progress) {

                    AppLog.debug("加载进度：" + progress);
                }

                @Override
                public void onSuccess() {

                    //加载成功，关闭加载框
                    dismissLoading();
                }

                @Override
                public void onFailure(Exception e) {

                    String errorStr = AppLog.formatStackTrace(e);
                    AppLog.debug("加载失败：" + errorStr);
                    // The failure is classified by searching the formatted stack trace text. If it
                    // contains "404", the empty-data toast is shown; otherwise, or if the text is
                    // empty, the generic error toast is shown.
                    if (!TextUtils.isEmpty(errorStr) && errorStr.contains("404")) {
                        showToast3(getString(R.string.data_empty));
                    } else {
                        showToast3(getString(R.string.data_error));
                    }

                    //加载失败，关闭加载框
                    dismissLoading();

                    //加载失败：显示默认图片
                    imgView.setImageResource(R.drawable.icon_empty_square);
                }
            }, imgView);
        } else {
            //填充空白页面
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.item_preview_picture_page, null);
            pages.add(view);
            // Zoom gestures are turned off on the placeholder.
            final PhotoView imgView = view.findViewById(R.id.photoView);
            //禁用手势
            imgView.disenable();
            //显示默认图片
            imgView.setImageResource(R.drawable.icon_empty_square);
        }
    }

    /**
     * 更新所有视频播放控制
     *
     * @param newPosition    切换位置，传入-1表示不切换
     * @param isPausePlayer  执行：Pause
     * @param isResumePlayer 执行：Resume
     * @param isReleasePlayer 执行：Release
     */
    public final void updatePlayers(int newPosition, boolean isPausePlayer, boolean isResumePlayer, boolean isReleasePlayer) {
        //获取总共多少媒体以及控制他们自动播放情况：索引从0开始
        int playerSize = 0;
        // The entity list sets the loop bound, and pageViews is indexed by the same i, so it must
        // hold one view per entity as initData builds it.
        if (previewListEntity != null && previewListEntity.getPreviewInfoEntityList() != null) {
            playerSize = previewListEntity.getPreviewInfoEntityList().size();
        }
        if (playerSize > 0) {
            //临时变量
            PreviewInfoEntity info;
            PreviewAudioPlayer audioPlayer;
            PreviewVideoPlayer videoPlayer;

            //逐个更新播放器状态
            for (int i = 0; i < playerSize; i++) {

                info = previewListEntity.getPreviewInfoEntityList().get(i);
                // Audio pages are picked by entity type 1, then the player is found by the
                // audioPlayer id inside that page.
                if (info != null && info.getFileType() == 1 && pageViews != null && pageViews.get(i) != null) {
                    //音频
                    audioPlayer = (PreviewAudioPlayer) pageViews.get(i).findViewById(R.id.audioPlayer);
                    // A player that is playing on any page other than newPosition is paused. With
                    // newPosition -1, every playing player is paused.
                    if (newPosition != i && audioPlayer != null && audioPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                        audioPlayer.onVideoPause();
                    } else if (newPosition == i && audioPlayer != null) {
                        audioPlayer.getCurrentState();
                    }
                    // The flags apply after the position check and independently of it, so one
                    // call can combine pause, resume and release. For example, onPause passes (-1,
                    // true, false, false).
                    if (isPausePlayer && audioPlayer != null) {
                        audioPlayer.onVideoPause();
                    }
                    if (isResumePlayer && audioPlayer != null) {
                        audioPlayer.onVideoResume();
                    }
                    if (isReleasePlayer && audioPlayer != null) {
                        // Release here means detaching the player's callback set.
                        audioPlayer.setVideoAllCallBack(null);
                    }
                } else if (info != null && info.getFileType() == 2) {
                    //视频
                    videoPlayer = (PreviewVideoPlayer) pageViews.get(i).findViewById(R.id.videoPlayer);
                    // Video pages are found by entity type 2 and the videoPlayer id, then handled
                    // the same way as audio.
                    if (newPosition != i && videoPlayer != null && videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                        videoPlayer.onVideoPause();
                    } else if (newPosition == i && videoPlayer != null) {
                        videoPlayer.getCurrentState();
                    }
                    if (isPausePlayer && videoPlayer != null) {
                        videoPlayer.onVideoPause();
                    }
                    if (isResumePlayer && videoPlayer != null) {
                        videoPlayer.onVideoResume();
                    }
                    if (isReleasePlayer && videoPlayer != null) {
                        videoPlayer.setVideoAllCallBack(null);
                    }
                }
            }
        }
    }

    /**
     * 更新当前预览页面位置信息
     *
     * @param current 当前位置
     * @param size    总数
     */
    public final void updatePositionText(int current, int size) {
        if (previewPosition != null) {
            // Fewer than two items hides the indicator. Otherwise current 2 and size 5 show as
            // "2/5".
            if (size < 2) {
                previewPosition.setVisibility(View.GONE);
            } else {
                previewPosition.setVisibility(View.VISIBLE);
                // A fixed locale keeps the number formatting independent of the device locale.
                previewPosition.setText(String.format(Locale.CHINA, "%d/%d", current, size));
            }
        }
    }

    @Override
    public void onPause() {
        // Passing -1 with the pause flag pauses every audio and video player, so nothing keeps
        // playing while the screen is paused.
        super.onPause();
        //视频自动停止
        updatePlayers(-1, true, false, false);
    }

    /**
     * Resumes only the audio or video page that is on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        //视频恢复播放
        int current = previewListViewPager != null ? previewListViewPager.getCurrentItem() : currentPosition;
        if (pageViews != null && current >= 0 && current < pageViews.size() && pageViews.get(current) != null) {
            // Both player ids are looked up on the same page, and each one found is resumed. A
            // page without that id yields null and is skipped.
            PreviewAudioPlayer audioPlayer = (PreviewAudioPlayer) pageViews.get(current).findViewById(R.id.audioPlayer);
            PreviewVideoPlayer videoPlayer = (PreviewVideoPlayer) pageViews.get(current).findViewById(R.id.videoPlayer);
            if (audioPlayer != null) {
                audioPlayer.onVideoResume();
            }
            if (videoPlayer != null) {
                videoPlayer.onVideoResume();
            }
        }
    }

    @OnClick({R.id.previewPosition, R.id.previewClose})
    public void onViewClicked(View view) {
        //防重复点击
        if (clickFilter == null) {
            // Created on the first click and reused afterwards, so all clicks share one debounce
            // state.
            clickFilter = new ClickDebouncer();
        }
        if (!clickFilter.isAllowedClick(view)) {
            return;
        }

        // Clicks that pass the debouncer are dispatched by view id, and the close button finishes
        // the activity.
        switch (view.getId()) {
            case R.id.previewClose:
                //关闭按钮：结束当前页面
                finish();
                break;
        }
    }
}
