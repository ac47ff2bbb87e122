/*
 * Previews the device camera (front if present, otherwise back) and records one 720p video with
 * MediaRecorder, then hands the file to a preview screen. initData reads the notary from the
 * intent, sizes the preview and opens the camera; surfaceCallback starts the preview once the
 * surface exists. clickBtn toggles between startRecord and finishRecord, and timerHandler ticks
 * each second while recording to show elapsed time and stop on stalled file growth. The camera,
 * mediaRecorder, recording flag and videoPath are shared by these paths, and the preview screen's
 * result (request 10017) either returns the path to the caller or restarts the preview.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.client.main.mvp.view.notary.NotarySelectedCallback;
import app.prisazo.facecheck.listeners.FaceCheckAutoFocusCallback;
import app.prisazo.facecheck.listeners.FaceCheckTouchListener;
import app.account.AppUtils;
import app.common.support.report.ReportHelper;
import app.log.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;
import com.gallatix.ubanquan.network.presenter.notary.MySelectNotaryPresenter;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * description: [人脸验证]校验并录制短视频
 */
public class FaceCheckVideoActivity extends BaseActivity
        implements NotarySelectedCallback {

    /**
     * Created on first startRecord and reused after reset; stopRecord releases it and sets it to
     * null.
     */
    public MediaRecorder mediaRecorder;
    public String videoDir;
    /**
     * Always the same file name under videoDir, so each new recording overwrites the previous one.
     */
    public String videoPath;
    /**
     * Display width in pixels; setPreviewLayout scales the preview height from it.
     */
    public int screenWidth;
    /**
     * 录制开始的时间
     */
    public long recordStartTime;
    /**
     * 是否是后置摄像头
     */
    public volatile boolean backCamera = false;
    /**
     * 上次记录的时候的文件大小
     */
    public long lastFileLength = 0L;
    /**
     * Counts consecutive timer ticks in which the file grew by less than 50 KiB; three in a row
     * stop the recording. It is reset on a good tick and when the preview screen returns without
     * RESULT_OK.
     */
    public int stallCount = 0;

    /**
     * Created in initView and detached in releaseResources.
     */
    public MySelectNotaryPresenter presenter;
    public MySelectNotaryEntity notary;

    /**
     * Null until the first startPreview, and set back to null in surfaceDestroyed; startPreview
     * uses that null to decide whether to wait for surfaceCreated or attach the preview directly.
     */
    public SurfaceHolder previewHolder;// SurfaceHolder
    public Camera camera;// 摄像头
    /**
     * True only from a successful MediaRecorder.start() until cancelRecord; the timer, onStop and
     * clickBtn all branch on it.
     */
    public AtomicBoolean recording = new AtomicBoolean(false);

    @BindView(R.id.video_sv_preview)
    public SurfaceView videoSvPreview;
    @BindView(R.id.video_iv_shot)
    public ImageView videoIvShot;
    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.shot_rl_focus_bg)
    public RelativeLayout shotRlFocusBg;
    @BindView(R.id.video_tv_hint)
    public TextView videoTvHint;
    @BindView(R.id.video_tv_bottom_time)
    public TextView videoTvBottomTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_facecheck_video;
    }

    @Override
    public void initView() {
        this.presenter = new MySelectNotaryPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        videoDir =
                AppUtils.getFaceCheckCachePath();
        // With no notary, finish() only schedules the close; the rest of setup still runs, and
        // onNotarySelected skips the hint text for null.
        notary = (MySelectNotaryEntity) getIntent().getSerializableExtra("bean");
        if (null == notary) {
            finish();
        }
        onNotarySelected(notary);
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;

        // onResume calls this again; startPreview releases any open camera first, so the second
        // open does not stack on the first.
        initCamera();

        //设置预览界面大小
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        // Sizes the preview to the 720p profile's aspect ratio before any recording starts.
        setPreviewLayout(profile.videoFrameWidth, profile.videoFrameHeight);

        shotRlFocusBg.setOnTouchListener(new FaceCheckTouchListener(this));
    }

    @Override
    public void initParams() {
        enableDarkStatusBar();
        backKeyBlocked = true;
        keepScreenOn = true;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        initCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen mid-recording goes through clickBtn, which calls finishRecord(true)
        // and so opens the preview screen with the partial file.
        if (recording.get()) {
            clickBtn();
        }
        // Other apps can use the camera while this screen is away; onResume opens it again.
        releaseCamera();
    }

    /**
     * Prefers the front camera; with neither camera present nothing is opened and camera stays
     * null.
     */
    public final void initCamera() {
        if (AppUtils.hasFrontCamera(this)) {
            startPreview(false, false);
        } else if (AppUtils.hasBackCamera(this)) {
            startPreview(true, false);
        }
    }


    @Override
    public void onComplete() {
    }

    /**
     * 选择摄像头
     *
     * @param backCamera 是否后置
     * @param sureFog    是否执行对焦
     */
    public final void startPreview(boolean backCamera, boolean sureFog) {
        // Any camera already held is released first, since Camera.open fails while the same camera
        // is still open.
        releaseCamera();
        try {
            // 获取摄像头
            camera = backCamera ? Camera.open(0) : Camera.open(1);
            this.backCamera = backCamera;
            // On the first call the surface may not exist yet, so the callback is registered and
            // surfaceCreated starts the preview; later calls attach the existing holder at once.
            if (previewHolder == null) {
                previewHolder = videoSvPreview.getHolder();
                previewHolder.addCallback(surfaceCallback);
                previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            } else {
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(previewHolder);
                camera.startPreview();
            }
            // Turns the torch off each time a camera is opened.
            lightFlash(false);
        } catch (IOException | RuntimeException e) {
            reportError(e, "--使用前后摄像头（是后置相机：" + this.backCamera + "）" + e.getMessage());
            // On failure the autofocus step is skipped.
            return;
        }
        try {
            // Focus runs only when sureFog is true; the calls in this class pass false.
            if (sureFog && null != camera) {
                camera.autoFocus(new FaceCheckAutoFocusCallback(this));
            }
        } catch (Exception e) {
            reportError(e, "--执行对焦操作" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Width is the screen width and height is long side × screenWidth ÷ short side, so a landscape
     * profile fills a portrait screen. Example: 1280×720 with screenWidth 1080 gives 1280×1080÷720
     * = 1920.
     */
    public final void setPreviewLayout(int width, int height) {
        RelativeLayout.LayoutParams surFaceParams = (RelativeLayout.LayoutParams) videoSvPreview.getLayoutParams();
        surFaceParams.width = screenWidth;
        surFaceParams.height = (int) (1.0 * Math.max(width, height) * screenWidth / Math.min(width, height));
        videoSvPreview.setLayoutParams(surFaceParams);

        // The focus-touch container gets the same height as the preview so touches cover exactly
        // the preview area.
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) shotRlFocusBg.getLayoutParams();
        containerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        containerParams.height = (int) (1.0 * Math.max(width, height) * screenWidth / Math.min(width, height));
        shotRlFocusBg.setLayoutParams(containerParams);
    }

    /**
     * 开启/关闭闪光灯
     */
    public final synchronized void lightFlash(boolean open) {
        // Devices without a flash return early, so camera parameters are never touched there.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return;
        }
        try {
            if (camera != null) {
                Camera.Parameters parameter = camera.getParameters();
                parameter.setFlashMode(open ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameter);
            }
        } catch (Exception e) {
            reportError(e, "--设置闪光灯--");
            e.printStackTrace();
        }
    }

    /**
     * Expects camera to be open; a null camera fails at setCamera or later and the exception
     * reaches clickBtn, which cancels.
     */
    public final synchronized void startRecord() throws IOException {
        if (null == mediaRecorder) {
            mediaRecorder = new MediaRecorder();
        } else {
            mediaRecorder.reset();
        }
        //录制高质量视频需要使用profile
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        try {
            // MediaRecorder can only take the camera after it is unlocked; a failure is reported
            // and setup continues.
            camera.unlock();
        } catch (Exception e) {
            reportError(e, "--相机解锁异常" + e.getMessage());
            e.printStackTrace();
        }
        mediaRecorder.setCamera(camera);
        //这两项需要放在setOutputFormat之前
        mediaRecorder.setPreviewDisplay(videoSvPreview.getHolder().getSurface());
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        //set Profile
        mediaRecorder.setOutputFormat(profile.fileFormat);
        mediaRecorder.setVideoFrameRate(profile.videoFrameRate);
        mediaRecorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
        // The division runs first in integer math, so the rate is about 2/9 of the profile's.
        // Example: a profile rate of 9,000,000 gives 9,000,000 / 9 × 2 = 2,000,000.
        mediaRecorder.setVideoEncodingBitRate(profile.videoBitRate / 9 * 2);
        mediaRecorder.setVideoEncoder(profile.videoCodec);
        mediaRecorder.setAudioEncoder(profile.audioCodec);

        setPreviewLayout(profile.videoFrameWidth, profile.videoFrameHeight);

        // Portrait rotation written into the file: 90 for the back camera, 270 for the front.
        if (backCamera) {
            mediaRecorder.setOrientationHint(90);
        } else {
            mediaRecorder.setOrientationHint(270);
        }
        // 最大3分钟
        mediaRecorder.setMaxDuration(180000);
        // In MediaRecorder a size of zero sets no file size limit, so only the duration limit
        // applies.
        mediaRecorder.setMaxFileSize(0);
        // Either limit ends the recording the same way as a manual stop, including opening the
        // preview screen.
        mediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
                switch (what) {
                    case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                        reportErrorFrom(FaceCheckVideoActivity.this, null,
                                String.format("达到时间最大限制：Error:what--%d;extra--%d", what, extra));
                        finishRecord(true);
                        break;
                    case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                        reportErrorFrom(FaceCheckVideoActivity.this, null,
                                String.format("达到文件最大限制：Error:what--%d;extra--%d", what, extra));
                        finishRecord(true);
                        break;
                }
            }
        });
        // On a recorder error the take is discarded with no preview, and the button is enabled
        // again for a retry.
        mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
            @Override
            public void onError(MediaRecorder mediaRecorder, int what, int extra) {
                reportErrorFrom(FaceCheckVideoActivity.this, null,
                        String.format("录像错误回调：Error:what--%d;extra--%d", what, extra));
                cancelRecord();
                setShotEnabled(true);
            }
        });
        File tempDirFile = new File(videoDir);
        if (!tempDirFile.exists()) {
            tempDirFile.mkdirs();
        }
        // Fixed name taken from a string resource.
        videoPath = videoDir + File.separator + this.getString(R.string.face_check_uni) + ".mp4";
        mediaRecorder.setOutputFile(videoPath);
        // prepare must come after all setters; an IOException or RuntimeException here reaches
        // clickBtn.
        mediaRecorder.prepare();
        mediaRecorder.start();

        recordStartTime = System.currentTimeMillis();
        // The button stays disabled until the timer sees more than one second elapsed, which
        // prevents stopping immediately after starting.
        setShotEnabled(false);
        // Set only after start() succeeded, so a failed start leaves the flag false.
        recording.set(true);
        updateShotButton();
        if (null != timerHandler) {
            // First tick one second after start; 10000 is the message code the handler checks for.
            timerHandler.sendEmptyMessageDelayed(10000, 1000L);
        }
    }

    /**
     * 点击录制按钮
     */
    public final synchronized void clickBtn() {
        if (!recording.get()) {
            try {
                startRecord();
            } catch (IOException | RuntimeException e) {
                reportError(e, "--开始录制出错--");
                e.printStackTrace();
                cancelRecord();
                setShotEnabled(true);
            }
        } else {
            finishRecord(true);
        }
    }

    /**
     * Runs on the main thread; each tick reschedules itself only while recording, so ticks stop
     * once the flag is cleared.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10000) {
                if (recording.get()) {
                    long runTime = System.currentTimeMillis();
                    // Whole seconds, truncated; the button is enabled from two seconds on.
                    long timeDistance = (runTime - recordStartTime) / 1000;
                    if (timeDistance > 1) {
                        setShotEnabled(true);
                    } else {
                        setShotEnabled(false);
                    }
                    // Example: 3725 s gives hour 1, min (3725 − 3600) / 60 = 2, sec 3725 % 60 = 5.
                    long hour = timeDistance / 3600;
                    long min = (timeDistance - 3600 * hour) / 60;
                    long sec = timeDistance % 60;
                    if (videoTvBottomTime != null) {
                        videoTvBottomTime.setText(
                                getString(R.string.face_check_stand_timer, hour, min, sec));
                    }
                    File file = new File(videoPath);
                    if (file.exists()) {
                        long fileLength = file.length();
                        // Growth under 51,200 bytes since the previous tick counts as a stall and
                        // is reported.
                        if (fileLength - lastFileLength < 50 * 1024) {
                            stallCount++;
                            reportError(null,
                                    "录像中--写入大小出现小于指定值："
                                            + getString(R.string.face_check_stand_timer, hour, min, sec));
                        } else {
                            stallCount = 0;
                        }
                        // Three stalls in a row show a toast and stop via clickBtn, which, since
                        // recording is true, calls finishRecord(true) and opens the preview.
                        if (stallCount >= 3 && null != recording && recording.get()) {
                            String logMessage = "录像--【连续有音频无视频】："
                                    + getString(R.string.face_check_stand_timer, hour, min, sec);
                            reportError(null, logMessage);
                            showToast3(getString(R.string.face_check_long));
                            clickBtn();
                        }
                        // The baseline moves forward every tick, so each check compares against
                        // one second earlier.
                        lastFileLength = fileLength;
                    }
                    timerHandler.sendEmptyMessageDelayed(10000, 1000L);
                }
            }
        }
    };

    /**
     * 取消录制操作
     */
    public final synchronized void cancelRecord() {
        // Also used on error paths, so it must cope with a recorder that never started.
        stopRecord();
        recording.set(false);
        updateShotButton();
    }

    /**
     * 切换按钮的背景等
     */
    public final void updateShotButton() {
        // While recording, the back arrow is hidden so the only way out is the shot button; null
        // checks cover views already unbound.
        if (recording.get()) {
            if (videoIvShot != null) {
                videoIvShot.setImageResource(R.mipmap.ic_shotvideo_start);
            }
            if (ivComponentActionBarBack != null) {
                ivComponentActionBarBack.setVisibility(View.GONE);
            }
        } else {
            if (videoIvShot != null) {
                videoIvShot.setImageResource(R.mipmap.ic_shotvideo_pause);
            }
            if (ivComponentActionBarBack != null) {
                ivComponentActionBarBack.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置按钮启用状态
     *
     * @param enable 是否启用
     */
    public final synchronized void setShotEnabled(boolean enable) {
        if (videoIvShot != null) {
            videoIvShot.setEnabled(enable);
        }
    }

    /**
     * 停止录制并释放MediaRecorder
     */
    public final synchronized void stopRecord() {
        // stop() throws if nothing was captured; reset and release still run in their own try so
        // the recorder is freed.
        if (null != mediaRecorder) {
            try {
                mediaRecorder.stop();
            } catch (Exception e) {
                reportError(e, "--MediaRecorder.stop()异常" + e.getMessage());
                e.printStackTrace();
            }
            try {
                mediaRecorder.reset();// 清除recorder配置
                mediaRecorder.release();
                // Set to null so the next startRecord builds a new recorder.
                mediaRecorder = null;
            } catch (Exception e) {
                reportError(e, "--MediaRecorder重置释放异常" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public final void finishRecord(boolean needToPreview) {
        // The button stays disabled until onActivityResult enables it again.
        setShotEnabled(false);
        cancelRecord();

        if (needToPreview) {
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
            Bundle bundle = new Bundle();

            bundle.putString("video_path", videoPath);
            bundle.putInt("video_size_width", profile.videoFrameWidth);
            bundle.putInt("video_size_height", profile.videoFrameHeight);
            // Passes the path and the profile's frame size; the result comes back to
            // onActivityResult under request 10017.
            navigateTo(bundle, FaceCheckVideoPreviewActivity.class, 10017);
        }
        if (videoTvBottomTime != null) {
            videoTvBottomTime.setText(R.string.face_check_stand_long);
        }
    }

    /**
     * 汇总录制现场信息并上报异常
     */
    public final void reportError(Exception e, String message) {
        // Adds the file path when set, device brand, model and OS release, the logged-in user's
        // phone and id (or placeholders), and the environment, then reports it with the exception,
        // which may be null.
        StringBuilder builder = new StringBuilder("人脸验证【视频】公证第五步").append(message).append("\n");
        if (!TextUtils.isEmpty(videoPath)) {
            builder.append("--录制文件路径：");
            builder.append(videoPath);
            builder.append("\n");
        }
        builder.append("--手机品牌：");
        builder.append(Build.BRAND).append("\n").append("--手机型号：");
        builder.append(Build.MODEL).append("\n").append("--系统版本：");
        builder.append(Build.VERSION.RELEASE);
        builder.append("\n");
        LoginEntity entity = AppUtils.getLoginEntity(BaseApplication.context);
        builder.append("--手机：");
        builder.append(entity != null ? entity.getPhone() : "无手机数据").append("\n").append("--用户ID：");
        builder.append(entity != null ? entity.getUserId() : "无ID数据").append("\n").append("--环境：");
        ReportHelper.report(builder.append(ReportHelper.getConfig(BaseApplication.context).environment)
                .append("\n").toString(), e);
    }

    /**
     * Lets the anonymous listeners report through the activity instance.
     */
    public static void reportErrorFrom(FaceCheckVideoActivity activity, Exception e, String message) {
        activity.reportError(e, message);
    }

    @OnClick({R.id.video_iv_shot, R.id.iv_component_action_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_iv_shot:
                clickBtn();
                break;
            case R.id.iv_component_action_bar_back:
                // Back discards the take: the recorder stops without opening the preview, the
                // camera is released and the screen closes.
                stopRecord();
                releaseCamera();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void releaseResources() {
        if (null != presenter) {
            presenter.detachView();
        }
        // Drops pending timer ticks so none run after teardown.
        cancelHandlerTasks(timerHandler);
        releaseCamera();
    }

    public final void releaseCamera() {
        // 如果相机不为null,释放摄像头
        if (camera != null) {
            // Fields are nulled so startPreview, lightFlash and the surface callbacks see that
            // there is no camera.
            camera.release();
            camera = null;
        }
    }

    /**
     * Keeps the camera preview attached to the SurfaceView across surface creation, resizing and
     * destruction.
     */
    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            try {
                // Starts the preview for a camera that startPreview opened before the surface
                // existed.
                if (camera != null) {
                    camera.setDisplayOrientation(90);
                    camera.setPreviewDisplay(surfaceHolder);
                    camera.startPreview();
                }
            } catch (IOException e) {
                reportErrorFrom(FaceCheckVideoActivity.this, e,
                        "--surfaceCreated重置相机预览异常" + e.getMessage());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            if (surfaceHolder == null || surfaceHolder.getSurface() == null) {
                return;
            }

            if (camera != null) {
                try {
                    // A failure to stop is only reported; re-attaching is still attempted.
                    camera.stopPreview();
                } catch (Exception e) {
                    reportError(e, "--surfaceChanged" + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    // Re-attaches through the previewHolder field, not the holder passed to the
                    // callback.
                    camera.setPreviewDisplay(previewHolder);
                    camera.startPreview();
                } catch (IOException e) {
                    reportError(e, "--surfaceChanged" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            AppLog.debug("---surfaceDestroyed");
            // With the holder cleared, the next startPreview registers the callback again and
            // waits for surfaceCreated.
            previewHolder = null;
        }
    };

    @Override
    public void onNotarySelected(MySelectNotaryEntity en) {
        notary = en;
        // The hint is set only when an organization name is present, so a null notary leaves the
        // layout's text.
        if (notary != null && !TextUtils.isEmpty(notary.getOrganizationName())) {
            videoTvHint.setText(getString(R.string.face_check_hint_uni, notary.getOrganizationName()));
        }
    }

    @Override
    public void onInfoText(String info) {

    }

    @Override
    public void onErrorCode(int code, String errorMessage, String tag) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10017:
                // On RESULT_OK the video path goes back to the caller under "image_path" and this
                // screen closes.
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent();
                    intent.putExtra("image_path", videoPath);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    //还原
                    stallCount = 0;
                    // Anything else reopens the preview on the same camera and clears the stall
                    // count for another take.
                    startPreview(backCamera, false);
                    if (resultCode == RESULT_OK) {
                        setResult(RESULT_OK);
                    }
                    setShotEnabled(true);
                }
                break;
        }
    }
}
