/*
 * Records portrait 720p video with the legacy Camera and MediaRecorder APIs into a cache folder,
 * then hands the file to a preview screen and returns the chosen path to the caller. onResume
 * opens the selected camera and starts the preview through the SurfaceView callback, and onStop
 * ends any take and releases the camera. A shutter tap first checks free storage, then
 * toggleRecording starts the recorder and two main-thread loops: a 1 s timer and a 20 s autofocus
 * loop. The timer shows elapsed time, warns near the 3-hour cap, and stops the take on low space
 * or stalled file growth. Stopping releases the recorder and opens the preview with request code
 * 10017, whose result either finishes with the file path or reopens the camera for another take.
 * The camera, recorder and recording flag are shared fields; the synchronized methods and
 * switchCamera all lock the activity itself.
 */
package com.gallatix.ubanquan.activity.ixbelio.notarize.get_proof.video;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.clickguard.ThrottledClickListener;
import app.log.AppLog;
import app.time.TimeFormatter;
import app.base.BaseActivity;
import app.dialog.choice.OneButtonDialog;
import app.dialog.choice.SingleConfirmDialog;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.prisazo.video.listeners.ReleaseTimeLimitDialogListener;
import app.prisazo.video.listeners.ReleaseSpaceHintDialogListener;
import app.prisazo.video.listeners.ReleaseSpaceHintDialogSecondListener;
import app.prisazo.video.listeners.EmptyCallbackListener;
import app.prisazo.video.listeners.VideoActivityRunnable;
import app.prisazo.video.listeners.VideoCallbackListener;
import app.prisazo.video.listeners.ZoomFocusTouchListener;
import app.account.AppUtils;
import app.account.CommonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.video.GetEvidenceVideoPreviewActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.io.File;
import java.io.IOException;

public class GetEvidenceVideoActivity extends BaseActivity {
    // ==================== UI 组件 ====================
    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    /**
     * 录制按钮
     */
    @BindView(R.id.video_iv_shot)
    public ImageView videoIvShot;
    /**
     * 录制时长
     */
    @BindView(R.id.video_tv_bottom_time)
    public TextView videoTvBottomTime;
    /**
     * 前后置摄像头切换
     */
    @BindView(R.id.video_tv_top_function_switcher)
    public ImageView videoTvTopFunctionSwitcher;
    @BindView(R.id.video_tv_top_function_flashlight)
    public ImageView videoTvTopFunctionFlashlight;
    @BindView(R.id.video_sv_preview)
    public SurfaceView videoSvPreview;
    @BindView(R.id.shot_rl_focus_icon)
    public View shotRlFocusIcon;
    /**
     * 点击对焦背景层
     */
    @BindView(R.id.shot_rl_focus_bg)
    public RelativeLayout shotRlFocusBg;
    /**
     * 放大缩小比例
     */
    @BindView(R.id.shot_tv_zoom)
    public TextView shotTvZoom;
    @BindView(R.id.video_v_hide)
    public View videoVHide;
    @BindView(R.id.video_cover)
    public View videoCover;

    // ==================== 相机/录制相关 ====================
    public Camera camera;
    /**
     * Created on the first start and reused through reset(); releaseRecorder releases and nulls it
     * after every stop, so each later take builds a new recorder.
     */
    public MediaRecorder mediaRecorder;

    // ==================== 状态标志位（使用 volatile 保证多线程可见性）====================
    /**
     * true=后置 false=前置
     */
    public volatile boolean useBackCamera = true;
    /**
     * 闪光灯
     */
    public volatile boolean flashOn = false;

    // ==================== 数据缓存 ====================
    public String cacheDir;
    /**
     * Read from the intent in initData and passed unchanged to the preview screen.
     */
    public String packageId;
    /**
     * Set for each take in startRecording from cacheDir, a name string and the current time;
     * logError adds it to reports when it is non-empty.
     */
    public String videoPath;
    /**
     * Last zoom level set by zoomIn or zoomOut; openCamera passes it to applyZoom, so a reopened
     * or switched camera keeps the level when it lies within 1..maxZoom.
     */
    public int currentZoom = 1;
    /**
     * Screen width in pixels from initData; updatePreviewSize makes the preview exactly this wide
     * and scales its height from it.
     */
    public int screenWidth;
    /**
     * File length seen at the previous timer tick, so each tick can measure how much the file grew
     * in about one second.
     */
    public long lastFileSize = 0L;
    public double zoomScale;
    public double zoomBaseScale;

    // ==================== Handler 消息队列 ====================
    public Handler autoFocusHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 每20s对焦一次
            autoFocus();
            autoFocusHandler.sendEmptyMessageDelayed(1000, 20000L);
        }
    };
    // ==================== 触摸对焦/缩放 ====================
    public long lastClickTime = 0L;
    public long lastTouchTime = 0L;
    public float touchDownX;
    public float touchDownY;
    public float focusX;
    public float focusY;
    public float touchStartX = 0.0F;
    public float touchStartY = 0.0F;
    public float focusBgHeight = 0.0F;

    // ==================== 录制控制 ====================
    public int badWriteCount = 0;
    /**
     * 是否正在录制
     */
    public volatile boolean recording = false;
    public long recordStartTime;
    /**
     * Main-looper timer for a take. A tick acts only when what is 10000 and recording is true, so
     * after a stop nothing re-sends and the loop ends by itself on the next tick.
     */
    public Handler recordTimerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1s刷新一次
            if (msg.what == 10000 && recording) {
                long currentTime = System.currentTimeMillis();
                // Whole seconds since mediaRecorder.start(); integer division drops the remainder,
                // e.g. 2999 ms gives 2.
                long tempSeconds = (currentTime - recordStartTime) / 1000L;

                // tempSeconds is 0 or 1 on the first ticks, so the shutter stays disabled until 2
                // s have passed and a take cannot be stopped at once.
                if (tempSeconds > 1L) {
                    setShotEnabled(true);
                } else {
                    setShotEnabled(false);
                }

                // Example: tempSeconds 3725 gives hour 1, minute (3725 - 3600) / 60 = 2 and
                // seconds 3725 % 60 = 5.
                long seconds = tempSeconds % 60L;
                long hour = tempSeconds / 3600L;
                long minute = (tempSeconds - hour * 3600L) / 60L;
                if (videoTvBottomTime != null) {
                    videoTvBottomTime.setText(getString(
                            R.string.get_evidence_video_time,
                            hour, minute, seconds));
                }

                // 时间限制处理（176分钟起提示，超过176分30秒关闭提示）
                if (tempSeconds >= 10560L && tempSeconds < 10590L) {
                    showTimeLimitDialog();
                } else if (tempSeconds > 10590L) {
                    dismissTimeLimitDialog();
                }

                // 继续循环1s
                if (recordTimerHandler != null) {
                    // The next tick is scheduled before the storage and write checks. If those
                    // checks stop the take, that tick then sees recording false and does nothing.
                    recordTimerHandler.sendEmptyMessageDelayed(10000, 1000L);
                }

                // 空间检查
                long availableSpace = AppUtils.getStorageAvailableBytes(getApplicationContext());
                // 402653184 bytes is 384 MiB. toggleRecording with recording true calls
                // stopRecording(true), so the partial take still goes to the preview. The return
                // skips the write check for this tick.
                if (availableSpace < 402653184L) {
                    if (recording) {
                        logError(null, "【存储空间小于300M，中断录制】：" +
                                getString(R.string.get_evidence_video_time,
                                        hour, minute, seconds));
                        showToast(getString(R.string.get_evidence_video_see_error_low));
                        toggleRecording();
                    }
                    return;
                }

                // 检查文件写入
                File videoFile = new File(videoPath);
                // Growth under 10240 bytes in one tick counts as a bad write, and any larger
                // growth resets the count. Example: 500000 then 505000 bytes is growth of 5000, so
                // the count rises by 1. Five bad ticks in a row stop the take.
                if (videoFile.exists()) {
                    long currentSize = videoFile.length();
                    if (currentSize - lastFileSize < 10240L) {
                        badWriteCount++;
                        logError(null, "【示例应用】录像中--" +
                                "写入大小出现小于指定值：" +
                                getString(R.string.get_evidence_video_time,
                                        hour, minute, seconds));
                    } else {
                        badWriteCount = 0;
                    }
                    if (badWriteCount >= 5 && recording) {
                        logError(null, "【示例应用】【连续有音频无视频】：" +
                                getString(R.string.get_evidence_video_time,
                                        hour, minute, seconds));
                        showToast(getString(R.string.get_evidence_video_see_error_write_size));
                        toggleRecording();
                    }
                    // Updated after the comparison so the next tick measures growth from this
                    // size.
                    lastFileSize = currentSize;
                }
            }
        }

    };
    // ==================== 对话框 ====================
    public OneButtonDialog timeLimitDialog;
    /**
     * Built only when null by the shutter handler and then kept. While it is held, further taps in
     * the same storage range neither show it again nor start recording.
     */
    public ThemedConfirmCancelDialog spaceHintDialog;
    public SingleConfirmDialog spaceHintDialogSecond;
    // ==================== 预览 Surface 回调 ====================
    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                if (camera != null) {
                    // 90 degrees shows the landscape sensor image upright in this portrait screen.
                    camera.setDisplayOrientation(90);//旋转90度
                    camera.setPreviewDisplay(holder);
                    camera.startPreview();
                }
            } catch (IOException exception) {
                logError(exception, "" + exception.getMessage());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
            // No surface or no open camera means there is nothing to restart.
            if (holder == null || holder.getSurface() == null) {
                return;
            }
            if (camera == null) {
                return;
            }
            try {
                // The preview is stopped before the display is reset. A failure here is only
                // logged, and the restart below is still attempted.
                camera.stopPreview();
            } catch (Exception exception) {
                logError(exception, "--surfaceChanged" + exception.getMessage());
                exception.printStackTrace();
            }
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException exception) {
                logError(exception, "--surfaceChanged" + exception.getMessage());
                exception.printStackTrace();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            AppLog.debug("");
            // Nulling the holder makes the next openCamera register the callback and wait for
            // surfaceCreated, instead of starting a preview on a surface that no longer exists.
            surfaceHolder = null;
        }
    };

    /**
     * A non-null value means the preview surface is live; openCamera uses this to choose between
     * starting the preview at once and waiting for surfaceCreated.
     */
    public SurfaceHolder surfaceHolder;

    // ==================== 屏幕亮度 ====================
    public int savedBrightness = 0;

    // ==================== 缩放与摄像头切换 ====================

    /**
     * 缩小一级
     */
    public static void zoomOut(GetEvidenceVideoActivity activity) {
        // Reads the camera's current zoom, lowers it by one while it is above 1, writes it back,
        // and mirrors the level into currentZoom and the label. Example: zoom 3 becomes 2, while
        // zoom 1 stays. Without zoom support the label is hidden.
        Camera camera = activity.camera;
        if (camera != null && camera.getParameters() != null && activity.canZoom()) {
            int zoom = activity.camera.getParameters().getZoom();
            if (zoom > 1) {
                try {
                    Camera.Parameters parameters = activity.camera.getParameters();
                    int newZoom = zoom - 1;
                    parameters.setZoom(newZoom);
                    activity.camera.setParameters(parameters);
                    activity.currentZoom = newZoom;
                    if (activity.shotTvZoom != null) {
                        activity.shotTvZoom.setText(activity.currentZoom + "");
                        activity.shotTvZoom.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    activity.logError(e, "");
                    e.printStackTrace();
                }
            }
        } else {
            if (activity.shotTvZoom != null) {
                activity.shotTvZoom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 切换前后置摄像头（录制中不可切换）
     */
    public static void switchCamera(GetEvidenceVideoActivity activity) {
        // Locks the same monitor as the synchronized instance methods, so a switch cannot
        // interleave with toggleRecording or startRecording. useBackCamera is flipped before
        // openCamera because openCamera picks the facing from it. The switcher is disabled while
        // the camera reopens.
        synchronized (activity) {
            if (!AppUtils.hasFrontCamera(activity)) {
                activity.showToast(activity.getString(R.string.camera_front_unavailable));
            } else if (!activity.recording) {
                if (activity.videoTvTopFunctionSwitcher != null) {
                    activity.videoTvTopFunctionSwitcher.setEnabled(false);
                }
                activity.useBackCamera = !activity.useBackCamera;
                activity.openCamera(true);
                if (activity.videoTvTopFunctionSwitcher != null) {
                    activity.videoTvTopFunctionSwitcher.setEnabled(true);
                }
            } else {
                activity.showToast(activity.getString(R.string.camera_switch_disabled_recording));
            }
        }
    }

    /**
     * 放大一级
     */
    public static void zoomIn(GetEvidenceVideoActivity activity) {
        // Raises zoom by one while it is below getMaxZoom(). Example: with maxZoom 30, level 29
        // becomes 30 and a further call changes nothing.
        Camera camera = activity.camera;
        if (camera != null && camera.getParameters() != null && activity.canZoom()) {
            int maxZoom = activity.camera.getParameters().getMaxZoom();
            int zoom = activity.camera.getParameters().getZoom();
            if (zoom < maxZoom) {
                try {
                    Camera.Parameters parameters = activity.camera.getParameters();
                    zoom++;
                    parameters.setZoom(zoom);
                    activity.camera.setParameters(parameters);
                    activity.currentZoom = zoom;
                    if (activity.shotTvZoom != null) {
                        activity.shotTvZoom.setText(activity.currentZoom + "");
                        activity.shotTvZoom.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    activity.logError(e, "");
                    e.printStackTrace();
                }
            }
        } else {
            if (activity.shotTvZoom != null) {
                activity.shotTvZoom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static entry points that take the activity explicitly and forward to autoFocus, logError and
     * toggleRecording.
     */
    public static void triggerAutoFocus(GetEvidenceVideoActivity activity) {
        activity.autoFocus();
    }

    public static void reportError(GetEvidenceVideoActivity activity, Exception e, String msg) {
        activity.logError(e, msg);
    }

    public static void requestToggleRecording(GetEvidenceVideoActivity activity) {
        activity.toggleRecording();
    }

    // ==================== 核心录制逻辑 ====================

    /**
     * 切换录制状态
     */
    public final synchronized void toggleRecording() {
        if (!recording) {
            try {
                startRecording();
            } catch (IOException | RuntimeException e) {
                logError(e, "--开始录制出错--");
                e.printStackTrace();
                resetRecordingState();
                setShotEnabled(true);
            }
        } else {
            stopRecording(true);
        }
    }

    /**
     * Ends a take. With save true it opens the preview screen; in every case it resets the time
     * label, restores brightness and closes the limit dialog.
     */
    public final void stopRecording(boolean save) {
        // Disabled here and enabled again in onActivityResult when the preview returns without
        // RESULT_OK.
        setShotEnabled(false);
        // This stops and releases the recorder, which completes the file before the preview screen
        // reads it.
        resetRecordingState();
        if (save) {
            // 跳转预览页
            CamcorderProfile camcorderProfile = CamcorderProfile.get
                    (CamcorderProfile.QUALITY_720P);
            Bundle bundle = new Bundle();
            bundle.putString("video_path", videoPath);
            bundle.putInt("video_size_width", camcorderProfile.videoFrameWidth);
            bundle.putInt("video_size_height", camcorderProfile.videoFrameHeight);
            bundle.putString("packageId", packageId);
            // 10017 is the request code that onActivityResult handles.
            navigateTo(bundle, GetEvidenceVideoPreviewActivity.class, 10017);
        }
        if (videoTvBottomTime != null) {
            videoTvBottomTime.setText(R.string.get_evidence_video_time_default);
        }
        if (videoVHide != null && videoVHide.getVisibility() == View.VISIBLE) {
            setScreenDimmed(false);
        }
        dismissTimeLimitDialog();
    }

    /**
     * 反馈报错信息
     */
    public final void logError(Exception e, String msg) {
        StringBuilder sb = new StringBuilder();
        sb.append("").append(msg).append("\n");
        if (!TextUtils.isEmpty(videoPath)) {
            sb.append("--录制文件路径：").append(videoPath).append("\n");
        }

        sb.append("").append(Build.BRAND).append("\n");
        sb.append("").append(Build.MODEL).append("\n");
        sb.append(Build.VERSION.RELEASE).append("\n");

        // When no login info exists, empty strings keep each later value on its own line.
        LoginEntity loginInfo = AppUtils.getLoginInfo(BaseApplication.instance);
        sb.append("").append(loginInfo != null ? loginInfo.getPhone() :
                "").append("\n");
        sb.append("").append(loginInfo != null ? loginInfo.getUserId() :
                "").append("\n");
        sb.append(AppUtils.getEnvironment(BaseApplication.instance).name)
                .append("\n");

        if (e != null) {
            CommonUtils.reportException(sb.toString(), e.getCause());
        } else {
            CommonUtils.reportException(sb.toString(), null);
        }
    }

    // ==================== 相机控制（线程安全）====================

    public final synchronized void setFlashEnabled(boolean enabled) {
        // Without a flash the state is forced off and the icon hidden, so flashOn cannot become
        // true on such a device.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            flashOn = false;
            updateFlashIcon(false);
            return;
        }
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                // Torch mode keeps the LED lit all the time, which suits video, where
                // still-capture flash modes would only fire briefly.
                parameters.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH :
                        Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                // flashOn changes only after setParameters succeeds, so on an exception it keeps
                // its old value.
                flashOn = enabled;
                updateFlashIcon(enabled);
            }
        } catch (Exception e) {
            logError(e, "");
            e.printStackTrace();
        }
    }

    /**
     * Shows the on or off icon, and shows the button only for the back camera on a device with a
     * flash, so it disappears after switching to the front camera.
     */
    public final void updateFlashIcon(boolean flashOn) {
        if (videoTvTopFunctionFlashlight != null) {
            videoTvTopFunctionFlashlight.setImageResource(flashOn
                    ? R.drawable.kqsp : R.drawable.gbsp);
            videoTvTopFunctionFlashlight.setVisibility(useBackCamera
                    && getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                    ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置屏幕是否熄屏
     */
    public final void setScreenDimmed(boolean dimmed) {
        // Dimming shows the videoVHide overlay, and a tap on it (video_v_hide) undims. The
        // brightness is saved first so undimming can restore it.
        if (dimmed) {
            if (videoVHide != null &&
                    View.GONE == videoVHide.getVisibility()) {
                videoVHide.setVisibility(View.VISIBLE);
            }
            // screenBrightness is a fraction scaled here to 0..255; e.g. 0.5 gives 127.5, which
            // the int cast turns into 127.
            savedBrightness = (int) (getWindow().getAttributes().screenBrightness * 255f);
            CommonUtils.setScreenBrightness(this, 0);
            applyStatusBarStyle(false);
        } else {
            if (videoVHide != null && videoVHide.getVisibility() == View.VISIBLE) {
                videoVHide.setVisibility(View.GONE);
            }
            CommonUtils.setScreenBrightness(this, savedBrightness);
            applyStatusBarStyle(true);
        }
    }

    /**
     * 开始录制
     */
    public final synchronized void startRecording() throws IOException {
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        } else {
            mediaRecorder.reset();
        }

        CamcorderProfile camcorderProfile = CamcorderProfile.
                get(CamcorderProfile.QUALITY_720P);

        try {
            // The legacy Camera must be unlocked before MediaRecorder can use it. A failure is
            // only logged here; any later failure in setCamera or prepare propagates to
            // toggleRecording.
            camera.unlock();
        } catch (Exception e) {
            logError(e, "" + e.getMessage());
            e.printStackTrace();
            AppLog.debug("" + e.getMessage());
        }

        mediaRecorder.setCamera(camera);
        mediaRecorder.setPreviewDisplay(videoSvPreview.getHolder().getSurface());
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setOutputFormat(camcorderProfile.fileFormat);
        mediaRecorder.setVideoFrameRate(camcorderProfile.videoFrameRate);
        mediaRecorder.setVideoSize(camcorderProfile.videoFrameWidth,
                camcorderProfile.videoFrameHeight);
        // The profile bit rate is divided by 9 first, then multiplied by 2. Example: 17000000 / 9
        // = 1888888, times 2 gives 3777776.
        mediaRecorder.setVideoEncodingBitRate(camcorderProfile.videoBitRate / 9 * 2);
        mediaRecorder.setVideoEncoder(camcorderProfile.videoCodec);
        mediaRecorder.setAudioEncoder(camcorderProfile.audioCodec);
        // Resizes the preview to the profile's aspect so the on-screen frame matches the recorded
        // frame.
        updatePreviewSize(camcorderProfile.videoFrameWidth,
                camcorderProfile.videoFrameHeight);

        // 根据前后置摄像头调整视频旋转角度
        if (useBackCamera) {
            mediaRecorder.setOrientationHint(90);
        } else {
            mediaRecorder.setOrientationHint(270);
        }

        // 3 * 60 * 60 * 1000 = 10800000 ms, three hours; reaching it fires
        // MEDIA_RECORDER_INFO_MAX_DURATION_REACHED in the info listener below.
        mediaRecorder.setMaxDuration(3 * 60 * 60 * 1000);
        // 负值表示不限制文件大小
        mediaRecorder.setMaxFileSize(-2147483648L);

        // Either limit ends the take through stopRecording(true), so the file reaches the preview
        // just as after a manual stop.
        mediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder arg0, int what, int extra) {
                switch (what) {
                    case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                        logError(null, String.format("达到时间最大限制：Error:what--%d;extra--%d", what, extra));
                        stopRecording(true);
                        break;
                    case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                        logError(null, String.format("达到文件最大限制：Error:what--%d;extra--%d", what, extra));
                        stopRecording(true);
                        break;
                    default:
                        break;
                }
            }
        });

        // A recorder error resets the state and re-enables the shutter without opening the
        // preview, so that take is not offered for saving.
        mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
            @Override
            public void onError(MediaRecorder mr, int what, int extra) {
                logError(null, String.format("",
                        what, extra));
                AppLog.debug("" + what + "" + extra);
                resetRecordingState();
                setShotEnabled(true);
            }
        });
        // 创建缓存目录
        File file = new File(cacheDir);
        // The folder may not exist yet, e.g. on the first run; setOutputFile below needs it to
        // exist.
        if (!file.exists()) {
            file.mkdirs();
        }

        videoPath = cacheDir + File.separator + getString(R.string.get_evidence_video_name)
                + "_" + TimeFormatter.format(System.currentTimeMillis()) + "";
        mediaRecorder.setOutputFile(videoPath);
        // prepare() must follow setOutputFile. recordStartTime is taken after start() so the timer
        // counts from the real start.
        mediaRecorder.prepare();
        mediaRecorder.start();
        recordStartTime = System.currentTimeMillis();
        // The shutter stays disabled until the timer tick at 2 s enables it.
        setShotEnabled(false);
        recording = true;
        updateShotIcon();
        if (recordTimerHandler != null) {
            // Both loops start 1 s after recording begins; the autofocus loop then repeats every
            // 20 s.
            recordTimerHandler.sendEmptyMessageDelayed(10000, 1000L);
        }
        if (autoFocusHandler != null) {
            autoFocusHandler.sendEmptyMessageDelayed(1000, 1000L);
        }
    }

    // ==================== 事件处理 ====================

    @OnClick({
            R.id.video_tv_top_function_flashlight,
            R.id.video_tv_top_function_switcher,
            R.id.video_tv_top_function_hide,
            R.id.video_v_hide,
            R.id.video_iv_shot,
            R.id.iv_component_action_bar_back,
            R.id.shot_rl_focus_bg
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_tv_top_function_flashlight:
                setFlashEnabled(!flashOn);
                break;
            case R.id.video_tv_top_function_switcher:
                // Camera switching goes through clickThrottle, built with 1500 and a callback that
                // calls switchCamera.
                if (clickThrottle != null) {
                    clickThrottle.dispatchClick();
                }
                break;
            case R.id.video_tv_top_function_hide:
                setScreenDimmed(true);
                break;
            case R.id.video_v_hide:
                setScreenDimmed(false);
                break;
            case R.id.video_iv_shot:
                // 检查空间
                boolean needCheckSpace = !recording
                        && (AppUtils.getStorageAvailableBytes(getApplicationContext()) < 402653184L
                        || AppUtils.getStorageAvailableBytes(getApplicationContext()) < 3221225472L);

                if (needCheckSpace) {
                    // Under 402653184 bytes (384 MiB), a single-button warning is shown and no
                    // take starts.
                    if (AppUtils.getStorageAvailableBytes(getApplicationContext())
                            < 402653184L) {
                        if (spaceHintDialogSecond == null) {
                            spaceHintDialogSecond = new SingleConfirmDialog();
                            spaceHintDialogSecond.setupParams(
                                    getApplicationContext(), null,
                                    new ReleaseSpaceHintDialogSecondListener(this));

                            // Free space is split into GB and leftover MB. Example: 2600 MB gives
                            // availGB 2 and availSpaceMb 2600 % 1024 = 552; 900 MB gives availGB 0
                            // and keeps 900.
                            long availSpaceMb = AppUtils.getStorageAvailableBytes(getApplicationContext()) / 1048576L;
                            long availGB;
                            if (availSpaceMb >= 1024L) {
                                availGB = availSpaceMb / 1024L;
                                availSpaceMb = availSpaceMb % 1024L;
                            } else {
                                availGB = 0L;
                            }
                            String availSpaceText = availGB > 0L
                                    ? String.format("", availGB, availSpaceMb)
                                    : String.format("", availSpaceMb);
                            String message = getString(R.string.spaceAlmostFullHint, availSpaceText);
                            spaceHintDialogSecond.title = getString(R.string.spaceAlmostFull);
                            spaceHintDialogSecond.message = message;
                            spaceHintDialogSecond.confirmText = getString(R.string.spaceHintKnow);
                            spaceHintDialogSecond.confirmColor = getResources().getColor(R.color.dialog_confirm_red);
                            spaceHintDialogSecond.show(getSupportFragmentManager(), "space_hint_dialog2");
                        }
                        // Leaving here keeps the second, softer dialog from being built as well.
                        break;
                    }
                    // Between 384 MiB and 3 GiB, a continue-or-cancel dialog is shown with
                    // VideoCallbackListener as its callback; this branch itself does not start
                    // recording.
                    if (spaceHintDialog == null) {
                        spaceHintDialog = new ThemedConfirmCancelDialog();
                        spaceHintDialog.setupParams(
                                getApplicationContext(), null,
                                new ReleaseSpaceHintDialogListener(this));

                        long availSpaceMb = AppUtils.getStorageAvailableBytes(getApplicationContext()) / 1048576L;
                        long availGB;
                        if (availSpaceMb >= 1024L) {
                            availGB = availSpaceMb / 1024L;
                            availSpaceMb = availSpaceMb % 1024L;
                        } else {
                            availGB = 0L;
                        }
                        String availSpaceText = availGB > 0L
                                ? String.format("", availGB, availSpaceMb)
                                : String.format("", availSpaceMb);
                        String message = getString(R.string.hasOnlyLimitedSpace, availSpaceText);
                        spaceHintDialog.title = getString(R.string.spaceAlmostFull);
                        spaceHintDialog.message = message;
                        spaceHintDialog.confirmText = getString(R.string.continueCapture);
                        spaceHintDialog.confirmColor = getResources().getColor(R.color.dialog_confirm_red);
                        spaceHintDialog.cancelText = getString(R.string.cancelCapture);
                        spaceHintDialog.cancelColor = getResources().getColor(R.color.color_default_dark);
                        spaceHintDialog.callback = new VideoCallbackListener(this);
                        spaceHintDialog.show(getSupportFragmentManager(), "space_hint_dialog");
                    }
                } else {
                    toggleRecording();
                }
                break;
            case R.id.iv_component_action_bar_back:
                // Leaves without opening the preview. The recorder is released before the camera
                // it uses.
                releaseRecorder();
                releaseCamera();
                finish();
                break;
            default:
                break;
        }
    }

    // ==================== 生命周期方法 ====================
    @Override
    public void initParams() {
        disableDarkStatusBar();
        backKeyBlocked = true;
        keepScreenOn = true;
        navigationBarColor = getResources().getColor(R.color.action_bar_bg_video);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_get_evidence_video;
    }

    @Override
    public void initView() {
    }

    /**
     * Picks the cache folder. With external storage mounted, it uses the app's external files
     * folder from Android 10 on (or the internal files folder when that is null) and the external
     * storage root before Android 10. Without mounted storage it uses the system root directory.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (BaseApplication.instance.getExternalFilesDir(null) != null) {
                    cacheDir = BaseApplication.instance.getExternalFilesDir(null).getPath()
                            + File.separator + "" + File.separator +
                            "CacheVideo";
                } else {
                    cacheDir = BaseApplication.instance.getFilesDir().getPath()
                            + File.separator + "" + File.separator +
                            "CacheVideo";
                }
            } else {
                cacheDir = Environment.getExternalStorageDirectory().getPath()
                        + File.separator + "" + File.separator +
                        "CacheVideo";
            }
        } else {
            cacheDir = Environment.getRootDirectory().getPath()
                    + File.separator + "" + File.separator +
                    "CacheVideo";
        }

        Intent intent = getIntent();
        packageId = intent.getStringExtra("packageId");
        // The switcher appears only when both a back and a front camera exist.
        if (AppUtils.hasBackCamera(this) && AppUtils.hasFrontCamera(this)) {
            if (videoTvTopFunctionSwitcher != null) {
                videoTvTopFunctionSwitcher.setVisibility(View.VISIBLE);
            }
        } else {
            if (videoTvTopFunctionSwitcher != null) {
                videoTvTopFunctionSwitcher.setVisibility(View.GONE);
            }
        }

        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            if (videoTvTopFunctionFlashlight != null) {
                videoTvTopFunctionFlashlight.setVisibility(View.VISIBLE);
            }
        } else {
            if (videoTvTopFunctionFlashlight != null) {
                videoTvTopFunctionFlashlight.setVisibility(View.GONE);
            }
        }
        // 初始化屏幕宽度（用于布局调整）
        if (getResources() != null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            if (displayMetrics != null) {
                screenWidth = displayMetrics.widthPixels;
            }
        }
        if (videoCover != null) {
            videoCover.setVisibility(View.VISIBLE);
        }

        // 初始化预览尺寸
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        if (profile != null) {
            updatePreviewSize(profile.videoFrameWidth, profile.videoFrameHeight);
        }
        // 初始化聚焦和缩放的触摸处理
        int yMax = CommonUtils.dpToPx(getApplicationContext(), 38.0F);
        int yMin = getResources().getDisplayMetrics().widthPixels;
        shotRlFocusBg.setOnTouchListener(new ZoomFocusTouchListener(this, yMax, yMin));
        // autoFocus does nothing while no camera is open.
        autoFocus();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onResume() {
        // The camera is opened on every resume, and the delayed autofocus runnable is queued.
        super.onResume();
        openCamera(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // toggleRecording with recording true goes through stopRecording(true), so a take cut
        // short by leaving the screen still goes to the preview.
        if (recording) {
            toggleRecording();
        }
        // Other apps can use the camera while this screen is away; onResume opens it again.
        releaseCamera();
    }

    /**
     * Cancels both handlers' pending tasks so no tick or refocus touches the activity after
     * release, then closes the dialog and frees the camera.
     */
    @Override
    public void releaseResources() {
        // 释放资源
        cancelHandlerTasks(recordTimerHandler);
        cancelHandlerTasks(autoFocusHandler);
        dismissTimeLimitDialog();
        releaseCamera();
    }

    /**
     * 显示录制时长限制对话框
     */
    private void showTimeLimitDialog() {
        if (timeLimitDialog == null) {
            timeLimitDialog = new OneButtonDialog();
            timeLimitDialog.setupParams(
                    this, null,
                    new ReleaseTimeLimitDialogListener(this));
            timeLimitDialog.title = getString(R.string.timeLimitWarning);
            timeLimitDialog.message = getString(R.string.onlySupport3hourVideo);
            timeLimitDialog.confirmText = getString(R.string.knowContinue);
            timeLimitDialog.confirmColor = getResources().getColor(R.color.md_red_600);
            timeLimitDialog.listener = new EmptyCallbackListener(this);
            timeLimitDialog.show(getSupportFragmentManager(), "video_time_limit");
            if (videoVHide != null && videoVHide.getVisibility() == View.VISIBLE) {
                setScreenDimmed(false);
            }
        }
    }

    /**
     * 关闭录制时长限制对话框
     */
    public final void dismissTimeLimitDialog() {
        // Nulling the field lets a later take show the dialog again.
        if (timeLimitDialog != null) {
            timeLimitDialog.dismiss();
            timeLimitDialog = null;
        }
    }

    /**
     * 自动对焦
     */
    public final void autoFocus() {
        try {
            if (camera != null) {
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {

                    }
                });
            }
        } catch (Exception e) {
            logError(e, "--执行对焦操作" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * @return true 当前相机支持放大缩小
     */
    public final boolean canZoom() {
        if (camera != null && camera.getParameters() != null
                && camera.getParameters().getMaxZoom() != 0
                && camera.getParameters().isZoomSupported()) {
            AppLog.debug("" + camera.getParameters().getMaxZoom());
            return true;
        }
        AppLog.debug("");
        return false;
    }// end of canZoom

    /**
     * 释放相机
     */
    public final void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * 释放媒体录制器
     */
    public final synchronized void releaseRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (Exception e) {
                logError(e, "--MediaRecorder.stop()异常" + e.getMessage());
                e.printStackTrace();
            }
            try {
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
            } catch (Exception e) {
                logError(e, "" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新预览尺寸
     *
     * @param videoWidth  原始宽
     * @param videoHeight 原始高
     */
    public final void updatePreviewSize(int videoWidth, int videoHeight) {
        // 调整预览容器尺寸
        if (videoSvPreview != null) {
            RelativeLayout.LayoutParams surfaceLayoutParams = (RelativeLayout.LayoutParams) videoSvPreview.getLayoutParams();
            if (surfaceLayoutParams != null) {
                surfaceLayoutParams.width = screenWidth;
                surfaceLayoutParams.height = (int) (1.0 * Math.max(videoWidth, videoHeight) * screenWidth / Math.min(videoWidth, videoHeight));
                videoSvPreview.setLayoutParams(surfaceLayoutParams);
            }
        }

        // 调整聚焦区域尺寸
        if (shotRlFocusBg != null) {
            RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) shotRlFocusBg.getLayoutParams();
            if (bgLayoutParams != null) {
                bgLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // focusBgHeight keeps the focus layer's height for the touch handling.
                focusBgHeight = bgLayoutParams.height = (int) (1.0 * Math.max(videoWidth, videoHeight) * screenWidth / Math.min(videoWidth, videoHeight));
                shotRlFocusBg.setLayoutParams(bgLayoutParams);
            }
        }
    }

    /**
     * 打开相机
     */
    public final void openCamera(boolean isAutoFocus) {
        // Releasing first makes repeated calls (resume, switch, return from the preview) safe
        // without holding two cameras.
        releaseCamera();
        try {
            if (useBackCamera) {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            } else {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            }
            // First open: the callback is registered and surfaceCreated starts the preview once
            // the surface is ready.
            if (surfaceHolder == null) {
                if (videoSvPreview == null) {
                    videoSvPreview = findViewById(R.id.video_sv_preview);
                }
                surfaceHolder = videoSvPreview.getHolder();
                surfaceHolder.addCallback(surfaceCallback);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            } else {
                camera.setDisplayOrientation(90);//旋转90度
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            }
            // Every open resets flash to off, so flashOn is false after a switch or a return from
            // the preview.
            setAutoFocusMode();
            setFlashEnabled(false);// 设置闪光灯

            if (isAutoFocus && autoFocusHandler != null) {
                autoFocusHandler.postDelayed(
                        new VideoActivityRunnable(this),
                        1000L
                );
            }

            applyZoom(currentZoom);
        } catch (IOException | RuntimeException e) {
            logError(e, "--使用前后摄像头（是后置相机：" + useBackCamera + "" + e.getMessage());
        }
    }

    /**
     * 更新录制按钮图标
     */
    public final void updateShotIcon() {
        if (recording) {
            if (videoIvShot != null) {
                videoIvShot.setImageResource(R.drawable.ksbf);
            }
            if (ivComponentActionBarBack == null) {
                return;
            }
            ivComponentActionBarBack.setVisibility(View.GONE);
        } else {
            if (videoIvShot != null) {
                videoIvShot.setImageResource(R.drawable.kslz);
            }
            if (ivComponentActionBarBack == null) {
                return;
            }
            ivComponentActionBarBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Synchronized because the timer tick, the recorder callbacks and the result handler all call
     * it.
     */
    public final synchronized void setShotEnabled(boolean enabled) {
        if (videoIvShot != null) {
            videoIvShot.setEnabled(enabled);
        }
    }//end of setShotEnabled

    /**
     * 应用缩放
     */
    public final void applyZoom(int zoom) {
        if (camera == null || camera.getParameters() == null || !canZoom()) {
            if (shotTvZoom != null) {
                shotTvZoom.setVisibility(View.GONE);
            }
            return;
        }
        int maxZoom = camera.getParameters().getMaxZoom();
        if (zoom < 1 || zoom > maxZoom) {
            return;
        }
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setZoom(zoom);
                camera.setParameters(parameters);
            }
            if (shotTvZoom != null) {
                shotTvZoom.setText(zoom + "");
                shotTvZoom.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            logError(e, "--设置摄像头缩放--");
            e.printStackTrace();
        }
    }

    /**
     * 重置录制状态
     */
    public final synchronized void resetRecordingState() {
        if (videoVHide != null && videoVHide.getVisibility() == View.VISIBLE) {
            setScreenDimmed(false);
        }
        dismissTimeLimitDialog();
        releaseRecorder();
        recording = false;
        updateShotIcon();
        cancelHandlerMessages(autoFocusHandler);
    }

    /**
     * 设置自动对焦模式
     */
    public final void setAutoFocusMode() {
        try {
            if (camera != null) {
                Camera.Parameters params = camera.getParameters();
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(params);
            }
        } catch (Exception e) {
            logError(e, "--设置层自动对焦模式" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Handles the preview screen's answer for request 10017. RESULT_OK forwards file_path to this
     * screen's caller and finishes; anything else prepares for another take.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10017) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("file_path", data.getStringExtra("file_path"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // 清除写入异常计数
                badWriteCount = 0;
                // false skips queuing the delayed autofocus runnable for this reopen.
                openCamera(false);
                updateFlashIcon(false);
                setShotEnabled(true);// 设置快门可用
            }
        }//end of if requestCode
    }

    /**
     * 选择前后置摄像头
     */
    public ThrottledClickListener clickThrottle = new ThrottledClickListener(1500, new View.
            OnClickListener() {
        @Override
        public void onClick(View v) {
            switchCamera(GetEvidenceVideoActivity.this);
        }
    });
}
