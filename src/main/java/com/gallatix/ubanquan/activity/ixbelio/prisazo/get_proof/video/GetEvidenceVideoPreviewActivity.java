/*
 * Shows a just-recorded evidence video on a SurfaceView with a seek bar and elapsed-time label,
 * and lets the user confirm it or ask to shoot again. It also takes one location fix and, if
 * needed, a reverse-geocode lookup to fill longitude, latitude and address. initData reads the
 * video path and size from the intent, sizes the preview, registers the surface callback and
 * configures the location client. Surface changes and the first window focus both call
 * preparePlayer, which builds the MediaPlayer and hooks its callbacks. The isPlaying flag decides
 * whether progressHandler keeps polling, and pause, completion, error and onStop each clear it.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.video;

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

import app.log.AppLog;
import app.account.AppUtils;
import app.base.BaseActivity;
import app.address.view.AddressView;
import app.dialog.choice.DoubleButtonDialog;
import app.prisazo.video.listeners.EmptyDismissListener;
import app.prisazo.video.listeners.PreviewFinishListener;
import app.prisazo.video.listeners.PreviewSeekBarListener;
import app.prisazo.video.listeners.ReleasePreviewConfirmDialogListener;
import app.prisazo.video.listeners.StartLocationListener;
import app.ui.clickguard.ThrottledClickListener;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.text.AppStringUtils;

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
 * Implements AddressView so this activity can be handed to RegeoCodePresenter in initView;
 * showAddress, onLoading, onLoadFinished, showError and onFailure are the view callbacks it
 * supplies.
 */
public class GetEvidenceVideoPreviewActivity extends BaseActivity implements AddressView {
    @BindView(R.id.video_sv_preview)
    public SurfaceView videoSvPreview;
    @BindView(R.id.video_preview_rl_bottom)
    public RelativeLayout videoPreviewRlBottom;
    @BindView(R.id.video_preview_tv_bottom_play)
    public ImageView videoPreviewTvBottomPlay;
    @BindView(R.id.video_preview_tv_top_time)
    public TextView videoPreviewTvTopTime;
    @BindView(R.id.progress_video)
    public SeekBar progressVideo;
    public String videoPath;
    /**
     * Recorded video size from the intent extras, 0 when an extra is absent; initData uses the
     * longer and shorter side to size the preview.
     */
    public int sourceWidth, sourceHeight;
    public int screenWidth, screenHeight;
    public MediaPlayer mediaPlayer;
    public SurfaceHolder surfaceHolder;
    /**
     * Shared by the click handler, the player callbacks, onStop and progressHandler;
     * progressHandler reposts itself only while this is true.
     */
    public AtomicBoolean isPlaying = new AtomicBoolean(false);
    public int playerWidth, playerHeight;
    public int lastPosition;
    /**
     * Starting at 1, the first focus gain prepares the player and raises this to 2 so later focus
     * changes don't; onStop and initData reset it to 1 so the next return prepares again.
     */
    public int focusCount = 1;
    public RegeoCodePresenter regeoCodePresenter;
    public ObsObjectKeyPresenter obsObjectKeyPresenter;
    public String packageId;
    /**
     * Position captured in onStop; onResume seeks to it only when it is non-zero and a player
     * object exists.
     */
    public int savedPosition = 0;

    /**
     * -200 lies outside every valid longitude and latitude, marking that no fix has arrived yet.
     */
    public double longitude = -200, latitude = -200;
    public String address = "";
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Both branches stop the client, so despite the continuous-mode options set in
            // initData only the first callback is used, successful or not.
            if (aMapLocation.getErrorCode() == com.amap.api.location.AMapLocation.LOCATION_SUCCESS) {
                if (locationClient != null) {
                    locationClient.stopLocation();//定位一次后关闭定位
                }
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
                address = aMapLocation.getAddress();
                // With no formatted address from the SDK, one is built from province through
                // description; if that is still empty, RegeoCodePresenter reverse-geocodes the
                // coordinates and its answer arrives in showAddress.
                if (TextUtils.isEmpty(address)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(aMapLocation.getProvince());
                    stringBuilder.append(aMapLocation.getCity());
                    stringBuilder.append(aMapLocation.getDistrict());
                    stringBuilder.append(aMapLocation.getStreet());
                    stringBuilder.append(aMapLocation.getStreetNum());
                    stringBuilder.append(aMapLocation.getDescription());
                    address = stringBuilder.toString();
                    AppLog.error(stringBuilder.toString());
                }
                if (TextUtils.isEmpty(address)) {
                    if (regeoCodePresenter != null) {
                        regeoCodePresenter.reverseGeocode(longitude, latitude);
                    }
                }
                AppLog.error(String.format("定位成功:%s", aMapLocation.getAddress()));
            } else {
                if (locationClient != null) {
                    locationClient.stopLocation();//定位一次后关闭定位
                }
            }
        }
    };

    /**
     * Static entry points that take the activity explicitly; surfaceCallback uses playFrom, and
     * the completion and error listeners use resetPlayback.
     */
    public static void playFrom(GetEvidenceVideoPreviewActivity activity, int position, boolean ignoreSeek) {
        activity.preparePlayer(position, ignoreSeek);
    }

    /**
     * Releases the player before clearing the flag, so a following updatePlayButton finds no
     * player and shows the play icon.
     */
    public static void resetPlayback(GetEvidenceVideoPreviewActivity activity) {
        activity.releasePlayer();
        if (activity.isPlaying != null) activity.isPlaying.set(false);
    }

    public static void deleteVideoFile(GetEvidenceVideoPreviewActivity activity) {
        File file = new File(activity.videoPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Stops progress updates, detaches both presenters, stops and destroys the location client and
     * nulls its fields, then releases the player.
     */
    @Override
    public void releaseResources() {
        cancelHandlerTasks(progressHandler);
        if (regeoCodePresenter != null) regeoCodePresenter.detachView();
        if (obsObjectKeyPresenter != null) obsObjectKeyPresenter.detachView();
        if (locationClient != null) locationClient.stopLocation();
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (surfaceHolder == null) initSurfaceHolder();
        if (mediaPlayer != null && savedPosition != 0) {
            preparePlayer(savedPosition, false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        focusCount = 1;
        if (mediaPlayer != null) {
            // The position is read before releasePlayer nulls mediaPlayer; updatePlayButton then
            // shows play because no player remains.
            savedPosition = mediaPlayer.getCurrentPosition();
            releasePlayer();
            if (isPlaying != null) isPlaying.set(false);
            updatePlayButton();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_evidence_video_preview;
    }

    @Override
    public void initView() {
        regeoCodePresenter = new RegeoCodePresenter(this);
    }

    @Override
    public void initWindow() {
        enableDarkStatusBar();
        keepScreenOn = true;
        backKeyBlocked = true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        focusCount = 1;
        videoPath = getIntent().getStringExtra("video_path");
        sourceWidth = getIntent().getIntExtra("video_size_width", 0);
        sourceHeight = getIntent().getIntExtra("video_size_height", 0);
        packageId = getIntent().getStringExtra("packageId");

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        if (videoSvPreview == null) videoSvPreview = findViewById(R.id.video_sv_preview);
        // Width is the screen width and height is longer side × width / shorter side: a 1080x1920
        // video on a 1080 px wide screen gives 1920 × 1080 / 1080 = 1920. With both extras 0 the
        // division is 0.0/0.0, which is NaN and casts to 0.
        LinearLayout.LayoutParams para1 = (LinearLayout.LayoutParams) videoSvPreview.getLayoutParams();
        para1.width = screenWidth;
        para1.height = (int) (1.0 * Math.max(sourceWidth, sourceHeight) * screenWidth /
                Math.min(sourceWidth, sourceHeight));
        videoSvPreview.setLayoutParams(para1);

        if (videoPreviewRlBottom == null) videoPreviewRlBottom = findViewById(R.id.video_preview_rl_bottom);
        RelativeLayout.LayoutParams para2 = (RelativeLayout.LayoutParams) videoPreviewRlBottom.getLayoutParams();
        // Places the bottom bar's top 120 dp above the bottom of the screen.
        para2.topMargin = screenHeight - AppUtils.dpToPx(this, 120f);
        videoPreviewRlBottom.setLayoutParams(para2);
        initSurfaceHolder();

        // Options ask for high-accuracy updates every 2000 ms with a 30000 ms network timeout and
        // addresses included; no startLocation call is made here, and the permission request below
        // is given StartLocationListener for its result.
        locationClient = new AMapLocationClient(this);
        locationOption = new AMapLocationClientOption();
        // 使用连续定位
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //可选，设置定位模式为高精度模式
        locationOption.setGpsFirst(false); //可选，设置是否gps优先
        locationOption.setHttpTimeOut(30000); //可选，设置网络请求超时时间
        locationOption.setInterval(2000); //可选，设置定位间隔
        locationOption.setNeedAddress(true); //可选，设置是否返回逆地理地址信息
        locationOption.setOnceLocation(false); //可选，设置是否单次定位
        locationOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选， 设置网络请求的协议
        locationOption.setSensorEnable(false);//可选，设置是否使用传感器
        locationOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        locationOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);

        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.permissionCallback = new StartLocationListener(this);
        permissionRequest.dismissListener = new EmptyDismissListener(this);
        permissionRequest.request(this, PermissionType.TYPE_LOCATION);
        if (videoPreviewTvTopTime != null) videoPreviewTvTopTime.setText(R.string.default_time);
        if (progressVideo != null) progressVideo.setOnSeekBarChangeListener(new PreviewSeekBarListener(this));
    }

    @Override
    public void lazyLoad() {

    }

    @OnClick({R.id.video_preview_tv_bottom_re_shot, R.id.video_preview_tv_bottom_confirm,
            R.id.video_preview_tv_bottom_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_preview_tv_bottom_re_shot:
                if (clickThrottle != null) clickThrottle.dispatchClick();
                break;
            case R.id.video_preview_tv_bottom_confirm:
                // Hands the video path back under "file_path" with RESULT_OK and closes the
                // screen.
                Intent intent = new Intent();
                intent.putExtra("file_path", videoPath);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.video_preview_tv_bottom_play:
                // Toggles on the flag, not on mediaPlayer.isPlaying(): pausing cancels pending
                // progress messages; resuming restarts polling with message 1230 if a player
                // exists, otherwise, after completion, error or onStop released it, prepares a new
                // one from 0 whose prepared callback starts playback.
                if (isPlaying != null && isPlaying.get()) {
                    if (mediaPlayer != null) mediaPlayer.pause();
                    cancelHandlerMessages(progressHandler);
                    if (isPlaying != null) isPlaying.set(false);
                } else {
                    if (isPlaying != null) isPlaying.set(true);
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                        if (progressHandler != null) progressHandler.sendEmptyMessage(1230);
                    } else {
                        preparePlayer(0, false);
                    }
                }
                if (isPlaying != null) {
                    isPlaying.get();
                }
                updatePlayButton();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // ignoreBreakLine true skips the seek, so this first-focus start always plays from 0.
        if (focusCount <= 1) {
            focusCount++;
            preparePlayer(0, true);
        }
    }

    @Override
    public void showAddress(RegeoCodeEntity entity) {
        // Falls back to province, city, district, township and street plus number joined without
        // separators; the street part is left out when the street-number object is null.
        address = entity.getFormatted_address();
        if (TextUtils.isEmpty(address) && entity.getAddressComponent() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(entity.getAddressComponent().getProvince());
            stringBuilder.append(entity.getAddressComponent().getCity());
            stringBuilder.append(entity.getAddressComponent().getDistrict());
            stringBuilder.append(entity.getAddressComponent().getTownship());
            if (entity.getAddressComponent().getStreetNumber() != null) {
                stringBuilder.append(entity.getAddressComponent().getStreetNumber().getStreet());
                stringBuilder.append(entity.getAddressComponent().getStreetNumber().getNumber());
            }
            address = stringBuilder.toString();
            TextUtils.isEmpty(address);
        }
        AppStringUtils.appendAndLog(AppStringUtils.newBuilder("高德反地理编码查询："), address);
    }

    @Override
    public void onLoadFinished() {
        hideLoadingDialog();
    }

    public final void initSurfaceHolder() {
        if (videoSvPreview == null) videoSvPreview = findViewById(R.id.video_sv_preview);
        surfaceHolder = videoSvPreview.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Creates or resets the player, loads videoPath synchronously and records duration and video
     * size before attaching callbacks; the seek bar max is the duration, so progress is in
     * milliseconds. Any exception here is caught and sent to CrashReport, leaving mediaPlayer as
     * it is.
     */
    public final void preparePlayer(int timeInMillis, boolean ignoreBreakLine) {
        try {
            if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            playerWidth = mediaPlayer.getVideoWidth();
            playerHeight = mediaPlayer.getVideoHeight();
            AppLog.error("播放时间(毫秒):" + duration);
            updateTimeText(duration);
            if (progressVideo != null) progressVideo.setMax(duration);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Seeks only for a positive time when ignoreBreakLine is false; then playback
                    // starts, the flag is set and polling begins.
                    if (!ignoreBreakLine && timeInMillis > 0) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            if (mediaPlayer != null) mediaPlayer.seekTo(timeInMillis);
                        } else {
                            if (mediaPlayer != null) mediaPlayer.seekTo(timeInMillis);
                        }
                    }
                    if (mediaPlayer != null) mediaPlayer.start();
                    if (isPlaying != null) isPlaying.set(true);
                    updatePlayButton();
                    if (progressHandler != null) progressHandler.sendEmptyMessage(1230);
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Player and flag are cleared first so message 1230 takes the handler's
                    // not-playing branch, showing the full duration once, and the seek bar is
                    // parked at its end.
                    resetPlayback(GetEvidenceVideoPreviewActivity.this);
                    updatePlayButton();
                    if (progressHandler != null) progressHandler.sendEmptyMessage(1230);
                    if (progressVideo != null) progressVideo.setProgress(duration);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Reports what and extra with OS release, brand and model, then resets
                    // playback as completion does.
                    CrashReport.postCatchedException(new Exception(String.format("视频播放错误回调：Error:what--%d;extra--%d\nOSversion--%s\nBrand--%s\nModel--%s",
                            what, extra, Build.VERSION.RELEASE, Build.BRAND, Build.MODEL)));
                    AppLog.error("视频播放错误回调< --- >" + what + "< --- >" + extra);
                    resetPlayback(GetEvidenceVideoPreviewActivity.this);
                    updatePlayButton();
                    if (progressHandler != null) progressHandler.sendEmptyMessage(1230);
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Exception(String.format("视频播放错误：Error:OSversion--%s\nBrand--%s\nModel--%s",
                    Build.VERSION.RELEASE, Build.BRAND, Build.MODEL), e));
        }
    }

    /**
     * A null mediaPlayer means no player everywhere else in this class, and preparePlayer creates
     * a new one when it finds null.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The icon follows mediaPlayer.isPlaying() rather than the isPlaying flag, so after release it
     * shows play; the button is made visible each time.
     */
    public final void updatePlayButton() {
        if (videoPreviewTvBottomPlay != null) {
            videoPreviewTvBottomPlay.setImageResource(
                    mediaPlayer != null && mediaPlayer.isPlaying() ? R.drawable.ic_sure_video_pause : R.drawable.ic_sure_video_play);
            videoPreviewTvBottomPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoading(String message) {
        showLoadingDialog(message);
    }

    // RegeoCodePresenter reports its failures as showError
    @Override
    public void showError(int code, String message, String detail) { onFailure(code, message, detail); }

    @Override
    public void onFailure(int code, String message, String detail) {
        // Code 10017 shows nothing; any other failure shows its detail as a toast.
        if (code != 10017) {
            showToast(detail);
        }
    }

    // Refreshes the elapsed time and progress every 200 ms while playing
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // When the flag is false the handler shows the total duration and does not repost,
                // which is how pause, completion and error end the loop.
                case 1230:
                    if (isPlaying != null && isPlaying.get()) {
                        if (mediaPlayer != null) {
                            int position = mediaPlayer.getCurrentPosition();
                            updateTimeText(position);
                            if (progressVideo != null) progressVideo.setProgress(position);
                            if (progressHandler != null) progressHandler.sendEmptyMessageDelayed(1230, 200);
                        }
                    } else {
                        updateTimeText(duration);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Length in milliseconds from the last successful prepare; 0 before that.
     */
    public int duration=0;

    /**
     * 3,725,000 ms gives 1 h, (3,725,000 − 3,600,000) / 60,000 = 2 min and 3,725,000 % 60,000 /
     * 1000 = 5 s, passed to R.string.time_format.
     */
    public final void updateTimeText(long time) {
        long seconds = time % 60000 / 1000;
        long hours = time / 3600000;
        long minutes = (time - 3600000 * hours) / 60000;
        if (videoPreviewTvTopTime != null) videoPreviewTvTopTime.setText(getString(R.string.time_format, hours, minutes, seconds));
    }

    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            AppLog.error("【预览】---surfaceCreated");
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            AppLog.error("【预览】---surfaceChanged");
            playFrom(GetEvidenceVideoPreviewActivity.this, 0, true);
            holder.getSurface();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            AppLog.error("【预览】---surfaceDestroyed");
        }
    };

    public AsyncTask<Void, Void, Void> loadTask = null;

    /**
     * The re-shoot action goes through ThrottledClickListener with 2000; the dialog is built only
     * while confirmDialog is null, so it is shown once per activity instance, with
     * ReleasePreviewConfirmDialogListener passed to setupParams and PreviewFinishListener as its
     * listener.
     */
    public ThrottledClickListener clickThrottle = new ThrottledClickListener(2000, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (confirmDialog == null) {
                confirmDialog = new DoubleButtonDialog();
                confirmDialog.title = getString(R.string.confirm_repeat_shooting_title);
                confirmDialog.message = getString(R.string.confirm_repeat_shooting);
                confirmDialog.cancelText = getString(R.string.cancel);
                confirmDialog.cancelColor = getResources().getColor(R.color.button_green_style_normal);
                confirmDialog.confirmText = getString(R.string.confirm);
                confirmDialog.confirmColor = getResources().getColor(R.color.textColorBlack);
                confirmDialog.setupParams(GetEvidenceVideoPreviewActivity.this, null, new ReleasePreviewConfirmDialogListener(GetEvidenceVideoPreviewActivity.this));
                confirmDialog.listener = new PreviewFinishListener(GetEvidenceVideoPreviewActivity.this);
                confirmDialog.show(getSupportFragmentManager(), "confirm");
            }
        }
    });
    public DoubleButtonDialog confirmDialog;
}
