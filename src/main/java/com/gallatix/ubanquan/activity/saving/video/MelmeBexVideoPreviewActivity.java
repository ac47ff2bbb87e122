/*
 * Shows a just-recorded video full-width in a SurfaceView, lets the user play, pause, re-shoot or
 * confirm it, and alongside that takes one location fix to fill longitude, latitude and address.
 * Playback runs through prepareAndPlay, which rebuilds the shared mediaPlayer, and through a
 * main-looper handler that reposts message 1230 every 200 ms while isPlaying is set, driving the
 * time label and the seek bar. Completion, error and onStop all release the player, so the next
 * play builds a fresh one. focusCount makes the first window focus gain after each start or stop
 * begin playback. Confirming returns the video path as the activity result.
 */
package com.gallatix.ubanquan.activity.saving.video;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.melmebex.video.callbacks.ConfirmDialogDismissCallback;
import app.melmebex.video.callbacks.ExitPreviewCallback;
import app.melmebex.video.callbacks.NoOpDismissCallback;
import app.melmebex.video.callbacks.SeekBarListener;
import app.melmebex.video.callbacks.StartLocationCallback;
import app.dialog.choice.DoubleButtonDialog;
import app.log.AppLog;
import app.address.view.AddressView;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.text.AppStringUtils;
import app.ui.clickguard.ThrottledClickListener;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.amap.RegeoCodeEntity;
import com.gallatix.ubanquan.network.presenter.amap.RegeoCodePresenter;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 作品存证 - 视频拍摄预览
 */

public class MelmeBexVideoPreviewActivity extends BaseActivity implements AddressView {
    /**
     * Filled from intent extras in initData; width and height here are the recorded size, used
     * only to size the preview, not the decoded size later kept in videoWidth and videoHeight.
     */
    public String videoPath;
    public int videoSizeWidth;
    public int videoSizeHeight;

    public String packageId;

    public int screenWidth;
    public int screenHeight;

    public ObsObjectKeyPresenter obsObjectKeyPresenter;

    public MediaPlayer mediaPlayer;
    public SurfaceHolder surfaceHolder;
    /**
     * Set true when playback starts and cleared on pause, stop, completion and error; the progress
     * handler keeps ticking only while it is true, whereas the play icon reads
     * mediaPlayer.isPlaying() instead.
     */
    public AtomicBoolean isPlaying = new AtomicBoolean(false);
    /**
     * Reset to 1 in initData and onStop; onWindowFocusChanged plays only while it is 1 and then
     * raises it to 2, so later focus changes do not restart playback.
     */
    public int focusCount = 1;
    /**
     * Taken in onStop before the player is released; onResume seeks to it only when it is nonzero.
     */
    public int savedPosition = 0;  // 记录播放位置
    public int savedPositionDuration;

    // 地址
    public RegeoCodePresenter regeoCodePresenter;
    // 经度
    public double longitude = -200.0;
    // 纬度
    public double latitude = -200.0;
    // 详细地址
    public String address = "";
    /**
     * Created in initData and destroyed and nulled in releaseResources; the listener stops it
     * after its first callback, successful or not.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    /**
     * Built lazily by clickThrottle; while it stays non-null, later re-shoot clicks build and show
     * nothing new.
     */
    public DoubleButtonDialog confirmDialog;

    @BindView(R.id.videoSvPreview)
    public SurfaceView videoSvPreview;
    @BindView(R.id.videoPreviewRlBottom)
    public RelativeLayout videoPreviewRlBottom;
    @BindView(R.id.videoPreviewTvBottomPlay)
    public ImageView videoPreviewTvBottomPlay;
    @BindView(R.id.videoPreviewTvTopTime)
    public TextView videoPreviewTvTopTime;
    @BindView(R.id.progressVideo)
    public SeekBar progressVideo;

    /**
     * Both outcomes stop the client, so although it runs in continuous mode with a 2000 ms
     * interval, only the first result is used. On success the address falls back first to the
     * location parts joined without separators, then to a reverse-geocode request whose answer
     * arrives in showAddress.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            //errInfo是错误信息，详见错误码表。
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
                // 定位成功
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                // 有时获取到的地址为空
                address = location.getAddress();
                if (TextUtils.isEmpty(address)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Parts are appended as returned; a null part appends the text "null", which
                    // leaves the joined address non-empty.
                    stringBuilder.append(location.getProvince());
                    stringBuilder.append(location.getCity());
                    stringBuilder.append(location.getDistrict());
                    stringBuilder.append(location.getStreet());
                    stringBuilder.append(location.getStreetNum());
                    stringBuilder.append(location.getDescription());

                    address = stringBuilder.toString();
                    AppLog.error(stringBuilder.toString());
                }

                // Reverse geocoding runs only when both the SDK address and the joined parts are
                // empty; regeoCodePresenter exists from initView on.
                if (TextUtils.isEmpty(address) && regeoCodePresenter != null) {
                    regeoCodePresenter.reverseGeocode(longitude, latitude);
                }

                // Logs the SDK address, not the fallback text built above.
                AppLog.error(String.format("定位成功:%s", location.getAddress()));
            } else {
                // 定位失败
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
            }
        }
    };

    /**
     * Handles only message 1230. While isPlaying holds, it shows the current position and reposts
     * itself after 200 ms, so one message keeps the loop alive; once the flag drops, the next
     * delivery shows the total duration and the loop ends.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1230) {
                if (isPlaying != null && isPlaying.get()) {
                    if (mediaPlayer != null) {
                        int cur = mediaPlayer.getCurrentPosition();   // ms
                        updateTimeText(cur);
                        // The seek bar max is set to the duration in prepareAndPlay, so positions
                        // in ms map directly onto it.
                        if (progressVideo != null) progressVideo.setProgress(cur);
                        if (progressHandler != null) progressHandler.sendEmptyMessageDelayed(1230, 200);
                    }
                } else {
                    // 显示视频总时长
                    updateTimeText(duration);
                }
            }
        }
    };

    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            AppLog.error("【预览】---surfaceCreated");
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            AppLog.error("【预览】---surfaceChanged");
            // Each surface size change rebuilds the player and plays from 0, ignoring
            // savedPosition because isNeedFix is true; onWindowFocusChanged also calls
            // prepareAndPlay, and each call resets the same player before preparing it again.
            seekAndPlay(MelmeBexVideoPreviewActivity.this, 0, true);
            holder.getSurface();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            AppLog.error("【预览】---surfaceDestroyed");
        }
    };

    @Override
    public void initParams() {
        enableDarkStatusBar();
        backKeyBlocked = true;
        keepScreenOn = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_copyright_saving_video_preview;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        // Created here so the location listener and releaseResources can reach it; it reports back
        // through this activity as the AddressView.
        regeoCodePresenter = new RegeoCodePresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        focusCount = 1;

        videoPath = getIntent().getStringExtra("video_path");
        videoSizeWidth = getIntent().getIntExtra("video_size_width", 0);
        videoSizeHeight = getIntent().getIntExtra("video_size_height", 0);
        packageId = getIntent().getStringExtra("packageId");

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // 动态设置SurfaceView大小
        if (videoSvPreview == null) {
            videoSvPreview = findViewById(R.id.videoSvPreview);
        }

        // 按视频宽高比例设置SurfaceView大小
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoSvPreview.getLayoutParams();
        layoutParams.width = screenWidth;
        // The long side over the short side, scaled to the screen width, gives a portrait height
        // whichever extra holds the long side: 720x1280 on a 1080 px screen gives 1280*1080/720 =
        // 1920 px. The 1.0 forces double math; with both extras at 0 the result is NaN and the
        // cast yields 0.
        int height = (int) (Math.max(videoSizeWidth, videoSizeHeight) * 1.0 * screenWidth / Math.min(videoSizeWidth, videoSizeHeight));
        layoutParams.height = height;
        videoSvPreview.setLayoutParams(layoutParams);

        // 动态设置控制栏位置
        if (videoPreviewRlBottom == null) videoPreviewRlBottom = findViewById(R.id.videoPreviewRlBottom);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) videoPreviewRlBottom.getLayoutParams();
        // Places the control bar dpToPx(120) above the screen bottom: if that returns 360, a 2340
        // px screen gives a top margin of 1980 px.
        layoutParams1.topMargin = (screenHeight - AppUtils.dpToPx(this, 120f));
        videoPreviewRlBottom.setLayoutParams(layoutParams1);

        // 初始化SurfaceHolder
        initSurface();

        // 初始化定位
        locationClient = new AMapLocationClient(this);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        locationOption.setGpsFirst(false); //可选，设置是否gps优先，只在高精度模式下有效
        locationOption.setHttpTimeOut(30000); //可选，设置网络请求超时时间。在仅设备模式下无效
        locationOption.setInterval(2000); //可选，设置定位间隔
        locationOption.setNeedAddress(true); //可选，设置是否返回逆地理地址信息
        locationOption.setOnceLocation(false); //可选，设置是否单次定位
        locationOption.setOnceLocationLatest(false); //可选，设置是否等待wifi刷新。如果设置为true,会自动变为单次定位，持续定位时不要使用
        // setLocationProtocol is a static setter, so HTTPS applies to every location client in the
        // process, not only this one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS); //可选， 设置网络请求的协议。可选HTTP或者HTTPS
        locationOption.setSensorEnable(false); //可选，设置是否使用传感器
        locationOption.setWifiScan(true); //可选，设置是否开启wifi扫描。如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        locationOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT); //可选，设置逆地理信息的语言
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(locationListener);

        // 获取定位权限
        PermissionRequest permissionRequestForLoc = new PermissionRequest();
        // startLocation is not called anywhere in this class; the permission result goes to
        // StartLocationCallback, and a dismissed prompt goes to NoOpDismissCallback.
        permissionRequestForLoc.callback = new StartLocationCallback(MelmeBexVideoPreviewActivity.this);
        permissionRequestForLoc.dismissListener = new NoOpDismissCallback(MelmeBexVideoPreviewActivity.this);
        permissionRequestForLoc.request(MelmeBexVideoPreviewActivity.this, PermissionType.TYPE_LOCATION);

        if (videoPreviewTvTopTime != null) videoPreviewTvTopTime.setText(R.string.video_time_default);

        if (progressVideo != null) progressVideo.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    // 初始化Surface
    public final void initSurface() {
        if (videoSvPreview == null) {
            videoSvPreview = findViewById(R.id.videoSvPreview);
        }

        // 设置SurfaceHolder回调
        surfaceHolder = videoSvPreview.getHolder();
        // Adding the callback is what later brings surfaceChanged and the first playback; onResume
        // calls initSurface again only when surfaceHolder is null.
        surfaceHolder.addCallback(surfaceCallback);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @OnClick({R.id.videoPreviewTvBottomReShot, R.id.videoPreviewTvBottomConfirm, R.id.videoPreviewTvBottomPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.videoPreviewTvBottomReShot:
                // Re-shoot only opens the confirmation through the 2000 ms throttle; nothing is
                // deleted or closed here.
                if (clickThrottle != null) clickThrottle.dispatchClick();
                break;
            case R.id.videoPreviewTvBottomConfirm:
                Intent intent = new Intent();
                // The caller receives the unchanged path under file_path, and the recorded file is
                // kept.
                intent.putExtra("file_path", videoPath);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.videoPreviewTvBottomPlay:
                // 切换播放/暂停
                if (isPlaying != null && isPlaying.get()) {
                    // Pausing keeps the player and its position, so resuming just calls start;
                    // cancelling the handler messages stops the time label from updating.
                    if (mediaPlayer != null) mediaPlayer.pause();

                    cancelHandlerMessages(progressHandler);

                    if (isPlaying != null) isPlaying.set(false);
                } else {
                    if (isPlaying != null) isPlaying.set(true);
                    // 如果暂停后恢复，直接 start（不 seek）
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                        if (progressHandler != null) progressHandler.sendEmptyMessage(1230);
                    } else {
                        // No player exists after completion, error or onStop, so play builds a new
                        // one from position 0.
                        prepareAndPlay(0, false);
                    }
                }
                if (isPlaying != null) isPlaying.get();
                // The icon follows mediaPlayer.isPlaying(), not the flag; after prepareAndPlay it
                // is refreshed again in onPrepared.
                updatePlayButton();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 恢复时检查SurfaceHolder
        if (surfaceHolder == null) {
            initSurface();
        }

        // 恢复播放
        if (mediaPlayer != null) {
            int seekTo = savedPosition;
            // Only a still-existing player with a nonzero saved position is re-prepared and
            // seeked, since isNeedFix is false here.
            if (seekTo != 0) prepareAndPlay(seekTo, false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting lets the next focus gain in onWindowFocusChanged start playback again from 0.
        focusCount = 1;
        // 暂停时保存播放位置
        if (mediaPlayer != null) {
            // The position must be read before releasePlayer nulls the player.
            savedPosition = mediaPlayer.getCurrentPosition();

            releasePlayer();

            if (isPlaying != null) isPlaying.set(false);
            updatePlayButton();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (focusCount > 1) {
            return;
        }
        focusCount++;

        // Always starts from 0 with isNeedFix true, so savedPosition is not applied here.
        prepareAndPlay(0, true);
    }

    /**
     * 清除资源
     */
    @Override
    public void releaseResources() {
        cancelHandlerTasks(progressHandler);
        if (regeoCodePresenter != null) regeoCodePresenter.detachView();
        if (obsObjectKeyPresenter != null) obsObjectKeyPresenter.detachView();

        // 销毁定位
        if (null != locationClient) {
            locationClient.stopLocation();
        }
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity销毁时一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }

        releasePlayer();
    }

    @Override
    public void showAddress(RegeoCodeEntity regeoCodeEntity) {
        // The formatted address wins; otherwise province, city, district and township are joined,
        // with street and number only when a street-number block exists. With no address component
        // block, the address stays empty.
        this.address = regeoCodeEntity.getFormatted_address();
        if (TextUtils.isEmpty(address)) {
            RegeoCodeEntity.AddressComponent ac = regeoCodeEntity.getAddressComponent();
            if (ac != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ac.getProvince());
                stringBuilder.append(ac.getCity());
                stringBuilder.append(ac.getDistrict());
                stringBuilder.append(ac.getTownship());
                if (ac.getStreetNumber() != null) {
                    stringBuilder.append(ac.getStreetNumber().getStreet());
                    stringBuilder.append(ac.getStreetNumber().getNumber());
                }

                address = stringBuilder.toString();
                TextUtils.isEmpty(address);
            }
        }

        AppStringUtils.appendAndLog(AppStringUtils.newBuilderFrom("高德反地理编码查询："), address);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    // RegeoCodePresenter reports its failures as showError
    @Override
    public void showError(int status, String text, String message) { onFailure(status, text, message); }

    @Override
    public void onFailure(int status, String text, String message) {
        // Status 10017 is ignored without a message; every other failure shows its message as a
        // toast.
        if (status != 10017) {
            showToast3(message);
        }
    }

    public final void releasePlayer() {
        if (mediaPlayer != null) {
            // Resets before releasing; nulling the field is what the rest of the class checks to
            // decide whether a player exists.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Reuses or creates mediaPlayer, resets it and prepares videoPath synchronously on the calling
     * thread against surfaceHolder, then records the duration and decoded size, shows the duration
     * and sets the seek bar max. Playback begins in the prepared listener, which first seeks to
     * seekToMillis only when isNeedFix is false and the target is above 0. Any exception is
     * printed and reported with OS version, brand and model, and no listeners are set after the
     * failing step.
     */
    public final void prepareAndPlay(final int seekToMillis, final boolean isNeedFix) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDisplay(surfaceHolder); // 关键：绑定 SurfaceHolder
            mediaPlayer.prepare(); // 同步，短视频通常没问题；若担心可以用 prepareAsync + listener

            // 获取视频时长和原始宽高
            duration = mediaPlayer.getDuration();
            videoWidth = mediaPlayer.getVideoWidth();
            videoHeight = mediaPlayer.getVideoHeight();

            AppLog.error("播放时间(毫秒):" + duration);
            updateTimeText(duration);

            if (progressVideo != null) progressVideo.setMax(duration);

            // 设置 prepared 监听以便 seek 并开始播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 如果要 seek（比如从暂停位置恢复），并且 seek 点不是 0
                    if (!isNeedFix) {
                        if (seekToMillis > 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (mediaPlayer != null) mediaPlayer.seekTo(seekToMillis);
                            } else {
                                if (mediaPlayer != null) mediaPlayer.seekTo(seekToMillis);
                            }
                        }
                    }

                    // Start, flag and icon are updated before the tick is sent, so the handler
                    // sees isPlaying true and keeps looping.
                    if (mediaPlayer != null) mediaPlayer.start();
                    if (isPlaying != null) isPlaying.set(true);
                    updatePlayButton();
                    // 启动进度更新
                    if (progressHandler != null) progressHandler.sendEmptyMessage(1230);
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion releases the player; the tick then finds isPlaying false and
                    // shows the total duration, and the seek bar is pinned to its end.
                    onPlaybackStopped(MelmeBexVideoPreviewActivity.this);
                    updatePlayButton();
                    if (progressHandler != null) progressHandler.sendEmptyMessage(1230);
                    int cur = duration;   // ms
                    if (progressVideo != null) progressVideo.setProgress(cur);
                }
            });

            // 错误回调
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Reports the what/extra codes and device info to the crash reporter, then
                    // stops like completion, except that the seek bar is left where it was.
                    CrashReport.postCatchedException(new Exception(
                            String.format(
                                    "视频播放错误回调：Error:what--%d;extra--%d\nOSversion--%s\nBrand--%s\nModel--%s",
                                    what, extra, android.os.Build.VERSION.RELEASE, android.os.Build.BRAND, android.os.Build.MODEL
                            )
                    ));
                    AppLog.error("视频播放错误回调< --- >" + what + "< --- >" + extra);
                    onPlaybackStopped(MelmeBexVideoPreviewActivity.this);
                    updatePlayButton();
                    if (progressHandler != null) progressHandler.sendEmptyMessage(1230);
                    // 返回 false 表示未处理
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Exception(
                    String.format(
                            "视频播放错误：Error:OSversion--%s\nBrand--%s\nModel--%s",
                            android.os.Build.VERSION.RELEASE, android.os.Build.BRAND, android.os.Build.MODEL
                    ), e
            ));
        }
    }

    /**
     * Reads the player rather than the isPlaying flag, so with a released or null player it shows
     * the start icon.
     */
    public final void updatePlayButton() {
        if (videoPreviewTvBottomPlay != null) {
            boolean isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
            videoPreviewTvBottomPlay.setImageResource(isPlaying ? R.mipmap.ic_api_recording_pause : R.mipmap.btn_api_recording_start);
            videoPreviewTvBottomPlay.setVisibility(View.VISIBLE);
        }
    }

    public final void updateTimeText(long cur) {
        // Splits ms into h:m:s; for 3725400 ms: ms = 400, second = 3725, hour = 3600/3600 = 1,
        // minute = 3720/60 - 60 = 2, second = 3725 % 60 = 5, shown as 1, 2, 5.
        long ms = cur % 1000;
        long second = (cur - ms) / 1000;
        long hour = (second - second % 3600) / 3600;
        long minute = ((second - second % 60) / 60) - hour * 60;
        second = second % 60;

        if (videoPreviewTvTopTime != null)
            videoPreviewTvTopTime.setText(getString(R.string.video_time_duration, hour, minute, second));
    }

    /**
     * Shared by the completion and error listeners; after it, the next play tap builds a fresh
     * player.
     */
    public static void onPlaybackStopped(MelmeBexVideoPreviewActivity activity) {
        // 释放当前 media player
        activity.releasePlayer();
        if (activity.isPlaying != null) activity.isPlaying.set(false);
    }

    // 删除已录制的视频文件
    public static void deleteVideoFile(MelmeBexVideoPreviewActivity activity) {
        File videoFile = new File(activity.videoPath);
        if (videoFile.exists()) {
            videoFile.delete();
        }
    }

    public static void seekAndPlay(MelmeBexVideoPreviewActivity activity, int seekTo, boolean isNeedFix) {
        // Static entry point used by surfaceCallback; it forwards its arguments unchanged to
        // prepareAndPlay.
        activity.prepareAndPlay(seekTo, isNeedFix);
    }

    /**
     * In ms and set by each successful prepare; it stays 0 until then, so the handler's idle
     * branch shows zero time.
     */
    public int duration = 0;
    public int videoWidth;
    public int videoHeight;

    public AsyncTask<Void, Void, Void> videoTask = null;

    /**
     * Throttles re-shoot clicks to one per 2000 ms; the dialog gets reselect and confirm buttons,
     * ExitPreviewCallback as its button listener and ConfirmDialogDismissCallback for dismissal.
     */
    public ThrottledClickListener clickThrottle = new ThrottledClickListener(2000, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (confirmDialog == null) {
                confirmDialog = new DoubleButtonDialog();
                confirmDialog.title = getString(R.string.tips);
                confirmDialog.message = getString(R.string.delete_video_tips);
                confirmDialog.cancelText = getString(R.string.reselect);
                confirmDialog.cancelColor = getResources().getColor(R.color.login_register_btn_bg);
                confirmDialog.confirmText = getString(R.string.confirm);
                confirmDialog.confirmColor = getResources().getColor(R.color.btn_bg_main);
                confirmDialog.setupParams(
                        MelmeBexVideoPreviewActivity.this,
                        null,
                        new ConfirmDialogDismissCallback(MelmeBexVideoPreviewActivity.this)
                );
                confirmDialog.listener = new ExitPreviewCallback(MelmeBexVideoPreviewActivity.this);
                confirmDialog.show(getSupportFragmentManager(), "confirm");
            }
        }
    });
}
