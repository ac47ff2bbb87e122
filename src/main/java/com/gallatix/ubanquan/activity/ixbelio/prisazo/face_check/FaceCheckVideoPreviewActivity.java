/*
 * Plays back a recorded face-check video whose file path and size arrive in the intent, and lets
 * the user replay it, seek, retake or accept it. initData sizes the SurfaceView and registers
 * surfaceCallback. Both surfaceChanged and the first window-focus change call preparePlayback,
 * which rebuilds the shared MediaPlayer on the current surface holder. While playing, the
 * main-thread progressHandler polls the player every 100 ms to move the seek bar and time label.
 * onStop saves the position and releases the player, and the confirm button returns RESULT_OK.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import app.dialog.choice.DoubleButtonDialog;
import app.log.AppLog;
import app.prisazo.facecheck.listeners.FaceCheckExitListener;
import app.prisazo.facecheck.listeners.FaceCheckReleaseCallback;
import app.prisazo.facecheck.listeners.FaceCheckSeekBarListener;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.bugly.crashreport.CrashReport;
import com.gallatix.ubanquan.R;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class FaceCheckVideoPreviewActivity extends BaseActivity {
    /**
     * 确认弹窗
     */
    public DoubleButtonDialog confirmDialog;
    @BindView(R.id.videoSvPreview)
    public SurfaceView videoSvPreview;
    @BindView(R.id.progressVideo)
    public SeekBar progressVideo;
    @BindView(R.id.videoPreviewTvTopTime)
    public TextView videoPreviewTvTopTime;

    @BindView(R.id.videoPreviewRlBottom)
    public RelativeLayout videoPreviewRlBottom;

    @BindView(R.id.videoPreviewTvBottomPlay)
    public ImageView videoPreviewTvBottomPlay;
    /**
     * Screen size in pixels, read from display metrics in initData and used only for layout.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Recorded video size from the intent extras, used only to size the preview surface.
     */
    public int videoWidth;
    public int videoHeight;
    public int pendingPosition;
    public String videoPath;

    /**
     * Playback flag: the progress loop keeps rescheduling only while this is true, and the play
     * button toggles on it.
     */
    public AtomicBoolean playing = new AtomicBoolean(false);

    public SurfaceHolder surfaceHolder;

    public MediaPlayer mediaPlayer;

    /**
     * Video length in milliseconds, read after prepare; it is also the seek bar maximum.
     */
    public int duration = 0;

    /**
     * Gates onWindowFocusChanged so only the first focus change after initData or onStop prepares
     * playback: it starts at 1, rises to 2 on that call, and onStop resets it to 1.
     */
    public int focusCount = 1;

    /**
     * Player position in milliseconds, captured in onStop just before the player is released.
     */
    public int savedPosition = 0;

    /**
     * Treats message 1230 as a progress tick and 1231 as a jump of the seek bar to the end; it
     * ignores any other what value.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int i = msg.what;
            if (i != 1230) {
                if (i == 1231) {
                    updateProgress(duration);
                }
                return;
            }
            // Each tick reschedules itself 100 ms later, so the loop ends once playing is false or
            // the player is null; in the stopped case it shows the total duration.
            if (playing.get()) {
                if (mediaPlayer != null) {
                    int curPosition = mediaPlayer.getCurrentPosition();
                    updateTimeText(curPosition);
                    updateProgress(curPosition);
                    if (progressHandler != null) {
                        progressHandler.sendEmptyMessageDelayed(1230, 100L);
                    }
                }
            } else {
                updateTimeText(duration);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (surfaceHolder == null) {
            initSurface();
        }
        if (mediaPlayer != null) {
            if (savedPosition != 0) {
                preparePlayback(savedPosition, false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        focusCount = 1;
        if (mediaPlayer != null) {
            savedPosition = mediaPlayer.getCurrentPosition();
            releasePlayer();
            if (playing != null) {
                playing.set(false);
            }
            updatePlayButton();
        }
    }

    @OnClick({R.id.videoPreviewTvBottomReShot, R.id.videoPreviewTvBottomConfirm, R.id.videoPreviewTvBottomPlay})
    public void onViewClicked(View view) {
        // Routes the three bottom controls: retake opens a confirm dialog wired to
        // FaceCheckReleaseCallback and FaceCheckExitListener, confirm finishes with RESULT_OK, and
        // play toggles playback.
        switch (view.getId()) {
            case R.id.videoPreviewTvBottomReShot: {
                if (confirmDialog != null) {

                } else {
                    confirmDialog = new DoubleButtonDialog();
                    confirmDialog.setupParams(FaceCheckVideoPreviewActivity.this, null, new FaceCheckReleaseCallback(this));
                    confirmDialog.title = getString(R.string.prompt_confirm_cancel);
                    confirmDialog.message = getString(R.string.prompt_cancel_edit_confirm);
                    confirmDialog.cancelText = getString(R.string.cancellation);
                    confirmDialog.cancelColor = getResources().getColor(R.color.colorFontLabelTime);
                    confirmDialog.confirmText = getString(R.string.confirm_button);
                    confirmDialog.confirmColor = getResources().getColor(R.color.colorFontGrayLighter);
                    confirmDialog.listener = new FaceCheckExitListener(this);
                    confirmDialog.show(getSupportFragmentManager(), "confirm");

                }
                break;
            }
            case R.id.videoPreviewTvBottomConfirm: {
                setResult(RESULT_OK);
                finish();
                break;
            }
            case R.id.videoPreviewTvBottomPlay: {
                boolean shouldPlay = false;
                if (playing != null) {
                    shouldPlay = playing.get();
                }
                // When the flag says playing, pause and cancel pending ticks. Otherwise either
                // resume the existing player and restart the 1230 loop, or, if the player was
                // released by completion, an error or onStop, prepare a fresh one from 0.
                if (shouldPlay) {
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    cancelHandlerMessages(progressHandler);
                    if (playing != null) {
                        playing.set(false);
                    }
                } else {
                    if (playing != null) {
                        playing.set(true);
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                        if (progressHandler != null) {
                            progressHandler.sendEmptyMessage(1230);
                        }
                    } else {
                        preparePlayback(0, false);
                    }
                }
                boolean isPlaying = false;
                if (playing != null) {
                    isPlaying = playing.get();
                }
                updatePlayButton();
                break;
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (focusCount <= 1) {
            focusCount++;
            preparePlayback(0, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_check_video_preview;
    }

    @Override
    public void initParams() {
        enableDarkStatusBar();
        backKeyBlocked = true;
        keepScreenOn = true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        focusCount = 1;
        videoPath = getIntent().getStringExtra("video_path");
        videoWidth = getIntent().getIntExtra("video_size_width", 0);
        videoHeight = getIntent().getIntExtra("video_size_height", 0);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // The surface spans the screen width, and its height scales by the long-to-short side
        // ratio. For example, a 720x1280 video on a 1080-pixel-wide screen gives a height of
        // 1280*1080/720 = 1920.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) videoSvPreview.getLayoutParams();
        lp.width = screenWidth;
        int max = Math.max(videoWidth, videoHeight);
        int min = Math.min(videoWidth, videoHeight);
        lp.height = (int) (1.0 * max * screenWidth / min);
        videoSvPreview.setLayoutParams(lp);

        RelativeLayout.LayoutParams lpBottom = (RelativeLayout.LayoutParams) videoPreviewRlBottom.getLayoutParams();
        // Pins the bottom control bar 120 dp above the bottom edge by setting its top margin from
        // the full screen height.
        lpBottom.topMargin = screenHeight - AppUtils.dpToPx(this, 120.0F);
        videoPreviewRlBottom.setLayoutParams(lpBottom);

        initSurface();
        if (videoPreviewTvTopTime != null) {
            videoPreviewTvTopTime.setText(R.string.notary_video_progress_default);
        }
        if (progressVideo != null) {
            progressVideo.setOnSeekBarChangeListener(new FaceCheckSeekBarListener(this));
        }
    }

    @Override
    public void releaseResources() {
        // Queued progress work is dropped before the player is released, so no later tick runs
        // against it.
        cancelHandlerTasks(progressHandler);
        releasePlayer();
    }

    @Override
    public void initView() {

    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Fetches the view itself if binding has not set it, then registers surfaceCallback; playback
     * is prepared from surfaceChanged, not here.
     */
    public final void initSurface() {
        if (videoSvPreview == null) {
            videoSvPreview = findViewById(R.id.videoSvPreview);
        }
        surfaceHolder = videoSvPreview.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Nulling the field after release makes every other null check treat the player as gone, and
     * makes preparePlayback build a new one.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * surfaceChanged restarts playback from position 0 each time the surface is sized;
     * surfaceDestroyed nulls the holder so onResume re-registers the callback.
     */
    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            AppLog.error("【预览】---surfaceCreated");
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {
            AppLog.error("【预览】---surfaceChanged");
            preparePlayback(0, true);
            holder.getSurface();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            AppLog.error("【预览】---surfaceDestroyed");
            surfaceHolder = null;
        }
    };

    /**
     * Reuses or creates the player, resets it and loads videoPath synchronously with prepare(), so
     * duration, the seek bar maximum and the time label are set before the listeners are attached.
     * Any exception, such as a missing file, is caught and sent to the crash reporter with OS and
     * device details instead of being thrown.
     */
    public final void preparePlayback(int position, boolean isChangeSurface) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            int videoWidth = mediaPlayer.getVideoWidth();
            int videoHeight = mediaPlayer.getVideoHeight();
            if (progressVideo != null) {
                progressVideo.setMax(duration);
            }
            AppLog.error("播放时间(毫秒):" + duration);
            updateTimeText(duration);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // The requested position is honoured only when the call did not come from a
                    // surface change; the seek happens before start.
                    if (!isChangeSurface) {
                        if (position > 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (mediaPlayer != null) {
                                    mediaPlayer.seekTo(position);
                                }
                            } else {
                                if (mediaPlayer != null) {
                                    mediaPlayer.seekTo(position);
                                }
                            }
                        }
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                    if (playing != null) {
                        playing.set(true);
                    }
                    updatePlayButton();
                    if (progressHandler != null) {
                        progressHandler.sendEmptyMessage(1230);
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // Completion releases the player and clears playing, so the 1230 message takes
                    // the stopped branch and shows the full duration, and the bar is pinned at its
                    // maximum; the next play tap prepares again from 0.
                    stopPlayback();
                    updatePlayButton();
                    if (progressHandler != null) {
                        progressHandler.sendEmptyMessage(1230);
                    }
                    if (progressVideo != null) {
                        progressVideo.setProgress(duration);
                    }
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer player, int what, int extra) {
                    // Reports the what and extra codes with device info, then stops the same way
                    // completion does; returning false tells MediaPlayer the error was not handled
                    // here.
                    String errorMsg = String.format("人脸播放错误回调：Error:what--%d;extra--%d\nOSversion--%s\nBrand--%s\nModel--%s",
                            what, extra, Build.VERSION.RELEASE, Build.BRAND, Build.MODEL);
                    AppUtils.reportException(errorMsg, null);
                    AppLog.error("人脸播放错误回调< --- >" + what + "< --- >" + extra);
                    stopPlayback();
                    updatePlayButton();
                    if (progressHandler != null) {
                        progressHandler.sendEmptyMessage(1230);
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = String.format("人脸播放错误：Error:OSversion--%s\nBrand--%s\nModel--%s",
                    Build.VERSION.RELEASE, Build.BRAND, Build.MODEL);
            Exception exception = new Exception(errorMsg, e);
            CrashReport.postCatchedException(exception);
        }
    }

    public void stopPlayback() {
        releasePlayer();
        if (playing != null) {
            playing.set(false);
        }
    }

    /**
     * 删除录制的视频文件
     */
    public void deleteVideoFile() {
        File file = new File(videoPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Picks the icon from the player's real isPlaying state rather than the playing flag, and
     * makes the button visible either way.
     */
    public final void updatePlayButton() {
        if (videoPreviewTvBottomPlay != null) {
            boolean isPlaying = false;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                isPlaying = true;
            }
            videoPreviewTvBottomPlay.setImageResource(isPlaying ? R.mipmap.base_icon_play : R.mipmap.base_icon_pause);
            videoPreviewTvBottomPlay.setVisibility(View.VISIBLE);
        }
    }

    public void updateProgress(int time) {
        if (progressVideo != null) {
            progressVideo.setProgress(time);
        }
    }

    /**
     * 更新播放时间
     */
    public final void updateTimeText(long time) {
        // Splits milliseconds into hours, minutes within the hour and seconds within the minute.
        // For example, 3,725,000 ms gives 1 h; 3725000-3600000 = 125000 gives 2 min; and 3725000 %
        // 60000 = 5000 gives 5 s.
        long hours, minutes, seconds;
        seconds = (time % 60000) / 1000;
        hours = time / 3600000;
        minutes = (time - hours * 3600000) / 60000;
        if (videoPreviewTvTopTime != null) {
            videoPreviewTvTopTime.setText(getString(R.string.notary_video_progress_time, hours, minutes, seconds));
        }
    }

}
