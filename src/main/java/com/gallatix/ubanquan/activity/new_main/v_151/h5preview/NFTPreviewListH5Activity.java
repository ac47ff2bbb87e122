/*
 * Shows a swipeable list of preview items passed in the intent, with one page per item: a zoomable
 * image, an audio player with a spinning cover, a video player, or a fixed placeholder for empty
 * or unknown entries. initData builds the pages into pageViews in the same order as the item list
 * and gives them to the pager, so page index and item index match. controlVideoPlayback relies on
 * that match to find each item's player. The lifecycle hooks call it to pause every player when
 * the screen leaves, resume the current one when it returns, and release them all at teardown.
 */
package com.gallatix.ubanquan.activity.new_main.v_151.h5preview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.log.AppLog;
import app.base.BaseActivity;
import app.ui.listeners.h5.NFTPreviewH5AudioListener;
import app.ui.listeners.h5.NFTPreviewH5AudioProgressListener;
import app.ui.listeners.h5.NFTPreviewH5ImageTarget;
import app.ui.listeners.h5.NFTPreviewH5PageListener;
import app.ui.listeners.h5.NFTPreviewH5VideoListener;
import app.ui.listeners.h5.NFTPreviewH5VideoProgressListener;
import app.ui.clickguard.ClickDebouncer;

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
 * NFT藏品列表预览（图片、音频、视频）
 */
public class NFTPreviewListH5Activity extends BaseActivity {
    /**
     * Set from the intent's "bean" extra in initData; controlVideoPlayback treats a null entity or
     * list as zero items.
     */
    public PreviewListEntity mPreviewListEntity;
    /**
     * Created on the first click and then kept, so one filter judges every later click.
     */
    public ClickDebouncer mClickFilter;
    /**
     * Read from the "position" extra; it is the page shown first and the only audio or video item
     * that starts playing by itself.
     */
    public int startPosition = 0;//直接进入播放的页面的位置
    /**
     * Holds one view per item, in item order; it is cleared rather than replaced if initData runs
     * again.
     */
    public List<View> pageViews;
    @BindView(R.id.previewListViewPager)
    public ViewPager previewListViewPager;
    @BindView(R.id.previewPosition)
    public TextView previewPosition;

    @Override
    public void initParams() {
        enableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nft_preview_list_h5;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPreviewListEntity = (PreviewListEntity) getIntent().getSerializableExtra("bean");
        // A missing "position" extra defaults to 0, the first page.
        startPosition = getIntent().getIntExtra("position", 0);

        //预览列表为空不允许进入
        if (mPreviewListEntity == null || mPreviewListEntity.getPreviewInfoEntityList() == null
                || mPreviewListEntity.getPreviewInfoEntityList().size() < 1) {
            AppLog.error("预览（列表），参数为空【页面参数异常】");
            finish();
            return;
        }
        //设置页码指示
        updatePosition(1, mPreviewListEntity.getPreviewInfoEntityList().size());


        //初始化资源页面，只有图文支持缩放
        if (pageViews == null) {
            pageViews = new ArrayList<>();
        } else {
            pageViews.clear();
        }
        for (int index = 0, size = mPreviewListEntity.getPreviewInfoEntityList().size(); index < size; index++) {
            PreviewInfoEntity tmpItem = mPreviewListEntity.getPreviewInfoEntityList().get(index);//获取子项目资源信息
            // Null items also go through addPageView, which turns them into the non-zoomable
            // placeholder page.
            if (tmpItem == null || tmpItem.getFileType() == 0) {//空项或图文
                addPageView(pageViews, tmpItem);
            } else if (tmpItem.getFileType() == 1) {//音频
                // Only the item at startPosition starts at once; the other players are set up and
                // wait until the user plays them.
                boolean startPlay = startPosition == index;
                View pageView = LayoutInflater.from(this).inflate(R.layout.item_nft_preview_list_audio, null);
                pageViews.add(pageView);
                String filePath = tmpItem.getObsHash();
                String coverPath = tmpItem.getCoverHash();
                ImageView imgAvatar = pageView.findViewById(R.id.previewAvatar);
                //加载封面图
                Glide.with(this).load(coverPath).asBitmap().dontAnimate().into(new NFTPreviewH5ImageTarget(this, imgAvatar, imgAvatar));
                // The cover turns from 0 to 360 degrees. With a 15,000 ms duration, linear timing
                // and endless restarts, that is a steady 24 degrees per second. The animator is
                // not started here; it is handed to the audio status listener together with the
                // player.
                ObjectAnimator circleAnim = ObjectAnimator.ofFloat(imgAvatar, "rotation", 0.0f, 360.0f);
                circleAnim.setInterpolator(new LinearInterpolator());
                //动画重复次数
                circleAnim.setRepeatCount(ValueAnimator.INFINITE);
                //动画重复模式
                circleAnim.setRepeatMode(ValueAnimator.RESTART);
                //旋转一圈15秒
                circleAnim.setDuration(15 * 1000);
                PreviewAudioPlayer videoControl = pageView.findViewById(R.id.previewAudioPlayer);
                //prepare
                videoControl.setUp(filePath, false, "");
                // 允许触摸控件
                videoControl.setIsTouchWiget(true);
                //播放异常监听
                videoControl.setPlayerErrorCallback(new NFTPreviewH5AudioListener(this));
                //播放状态监听
                videoControl.setPlayerStatusCallback(new NFTPreviewH5AudioProgressListener(this, circleAnim, videoControl));
                if (startPlay) {
                    videoControl.startPlayLogic();
                }
            } else if (tmpItem.getFileType() == 2) {//视频
                boolean startPlay = startPosition == index;
                // Video pages get no cover or animation, only the player and its listeners.
                View pageView = LayoutInflater.from(this).inflate(R.layout.item_nft_preview_list_video, null);
                pageViews.add(pageView);
                String filePath = tmpItem.getObsHash();
                PreviewVideoPlayer videoControl = pageView.findViewById(R.id.previewVideoPlayer);
                //prepare
                videoControl.setUp(filePath, false, "");
                // 允许触摸控件
                videoControl.setIsTouchWiget(true);
                //播放异常监听
                videoControl.setPlayerErrorCallback(new NFTPreviewH5VideoListener(this));
                //播放状态监听
                videoControl.setPlayerStatusCallback(new NFTPreviewH5VideoProgressListener(this, videoControl));
                if (startPlay) {
                    videoControl.startPlayLogic();
                }
            } else {//其他类型
                addPageView(pageViews, tmpItem);
            }
        }

        //ViewPager的适配器
        if (previewListViewPager != null) {
            // Every page view already exists at this point, so the adapter only hands out the
            // prebuilt views by index.
            previewListViewPager.setAdapter(new GuideNewActivity.PageAdapter(pageViews));
        }
        //页面切换监听
        if (previewListViewPager != null) {
            previewListViewPager.addOnPageChangeListener(new NFTPreviewH5PageListener(this));
        }

        //显示初始页面
        previewListViewPager.setCurrentItem(startPosition);
    }

    /**
     * 控制列表中音视频播放器的暂停、恢复和回调解绑
     *
     * @param postion                当前显示的位置，其他位置正在播放的会被暂停
     * @param pause                  是否暂停播放
     * @param resume                 是否恢复播放
     * @param removeVideoAllCallBack 是否解绑回调
     */
    public final void controlVideoPlayback(int postion, boolean pause, boolean resume, boolean removeVideoAllCallBack) {
        // size is 0 when the entity or its list is null, which skips the loop, so the lifecycle
        // hooks can still call this after initData has finished early on bad input.
        int size = mPreviewListEntity != null ? (mPreviewListEntity.getPreviewInfoEntityList() != null ? mPreviewListEntity.getPreviewInfoEntityList().size() : 0) : 0;

        if (size > 0) {
            for (int index = 0; index < size; index++) {
                PreviewInfoEntity tmpItem = mPreviewListEntity.getPreviewInfoEntityList().get(index);
                if (tmpItem != null && tmpItem.getFileType() == 1 &&
                        pageViews != null && pageViews.get(index) != null) {//音频播放情况
                    // Each page was inflated separately, so looking up the player id inside that
                    // page's view finds that item's own player.
                    PreviewAudioPlayer videoControl = pageViews.get(index).findViewById(R.id.previewAudioPlayer);
                    // Whatever the flags, any audio player off postion that is still playing is
                    // paused, so only the player at postion can be left playing after a page
                    // change.
                    if (postion != index && videoControl != null && videoControl.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {//暂停音频播放
                        videoControl.onVideoPause();
                    } else if (postion == index && videoControl != null) {
                        videoControl.getCurrentState();
                    }

                    // The pause and unbind flags apply to every audio or video item, whatever the
                    // position; resume applies only to the item at postion. The lifecycle callers
                    // each set exactly one flag.
                    if (pause && videoControl != null) {//暂停播放
                        videoControl.onVideoPause();
                    }
                    if (resume && postion == index && videoControl != null) {//恢复播放
                        videoControl.onVideoResume();
                    }
                    if (removeVideoAllCallBack && videoControl != null) {//解绑关联
                        videoControl.setVideoAllCallBack(null);
                        // The callbacks are cleared before release, so the status and error
                        // listeners attached in initData are detached first.
                        videoControl.release();
                    }
                } else if (tmpItem != null && tmpItem.getFileType() == 2) {
                    PreviewVideoPlayer videoControl = pageViews.get(index).findViewById(R.id.previewVideoPlayer);
                    if (postion != index && videoControl != null && videoControl.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {//暂停视频播放
                        videoControl.onVideoPause();
                    } else if (postion == index && videoControl != null) {
                        videoControl.getCurrentState();
                    }

                    if (pause && videoControl != null) {//暂停播放
                        videoControl.onVideoPause();
                    }
                    if (resume && postion == index && videoControl != null) {//恢复播放
                        videoControl.onVideoResume();
                    }
                    if (removeVideoAllCallBack && videoControl != null) {//解绑关联
                        videoControl.setVideoAllCallBack(null);
                        videoControl.release();
                    }
                }
            }
        }
    }

    /**
     * 加载页面视图(设置对应的资源)
     *
     * @param viewList   视图列表
     * @param imageEntry 资源信息
     */
    public final void addPageView(List<View> viewList, PreviewInfoEntity imageEntry) {
        // Both paths inflate the same picture layout and add exactly one view, which keeps the
        // caller's index alignment. Only a real picture item, type 0, is zoomable and loads its
        // image.
        if (imageEntry == null || imageEntry.getFileType() != 0) {
            View pageView = LayoutInflater.from(this).inflate(R.layout.item_nft_preview_list_picture, null);
            viewList.add(pageView);
            PhotoView ivPicture = pageView.findViewById(R.id.previewImage);
            ivPicture.disenable();//设置不可缩放
            ivPicture.setImageResource(R.drawable.gallery_pick_photo);
        } else {//图文
            View pageView = LayoutInflater.from(this).inflate(R.layout.item_nft_preview_list_picture, null);
            viewList.add(pageView);
            PhotoView ivPicture = pageView.findViewById(R.id.previewImage);
            ivPicture.enable();//设置可缩放
            // The loading dialog opens in onStart and is dismissed in both onSuccess and
            // onFailure, so every load that starts also closes its dialog.
            GlideUtil.loadImage(NFTPreviewListH5Activity.this, imageEntry.getObsHash(), new ProgressListener() {
                @Override
                public void onStart() {
                    AppLog.error("开始加载：");
                    showLoading(getString(R.string.app_resource_loading));
                }

                @Override
                public void onSuccess() {
                    dismissLoading();
                }

                @Override
                public void onFailure(Exception e) {
                    String tmpError = AppLog.formatStackTrace(e);
                    AppLog.error("加载失败：" + tmpError);
                    // If "404" appears anywhere in the formatted stack trace, the "file not found"
                    // message is shown; any other failure gets the general load error.
                    if (!TextUtils.isEmpty(tmpError) && tmpError.contains("404")) {
                        showToast3(getString(R.string.error_load_file_not_exist));
                    } else {
                        showToast3(getString(R.string.error_load_file));
                    }
                    dismissLoading();
                    // A failed load falls back to the same placeholder image used for empty items.
                    ivPicture.setImageResource(R.drawable.gallery_pick_photo);
                }

                @Override
                public void onProgress(int progress) {
                    AppLog.error("加载进度：" + progress);
                }
            }, ivPicture);
        }
    }

    /**
     * <pre>
     *     <b>@description </b>:刷新索引，和最大总数
     * </pre>
     *
     * @param position 当前位置
     * @param total    总数量
     */
    public final void updatePosition(int position, int total) {
        if (previewPosition != null) {//页面存在
            // For example, position 3 of total 5 shows "3/5", while a single item hides the
            // indicator because there is nothing to page through. The fixed locale keeps the
            // digits independent of the device locale.
            if (total < 2) {//少于两个资源
                previewPosition.setVisibility(View.GONE);
            } else {
                previewPosition.setVisibility(View.VISIBLE);
                previewPosition.setText(String.format(Locale.CHINA, "%d/%d", position, total));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // -1 matches no page, so every player is paused. onResume then resumes only the player
        // on the current page.
        controlVideoPlayback(-1, true, false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager must already be bound; getCurrentItem picks the page whose player resumes.
        controlVideoPlayback(previewListViewPager.getCurrentItem(), false, true, false);
    }

    @Override
    public void releaseResources() {
        // Removes the player callbacks and releases the players.
        controlVideoPlayback(-1, false, false, true);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Both views are bound here, but only the close button has a case, so a click on the position
     * text passes the debounce and is then ignored.
     */
    @OnClick({R.id.previewPosition, R.id.previewClose})
    public void onViewClicked(View view) {
        if (mClickFilter == null) {
            mClickFilter = new ClickDebouncer();
        }
        // Clicks the debouncer rejects return before any action.
        if (!mClickFilter.isAllowedClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.previewClose://关闭页面
                finish();
                break;
        }
    }
}
