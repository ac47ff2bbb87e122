/*
 * Streams a video into a SurfaceView with IjkMediaPlayer, with a seek bar, elapsed and total time
 * labels, and a play/reload icon. initData wires the surface and seek bar, then starts a
 * SignedUrlTask whose PreviewVideoCallback gets the result. loadVideo rebuilds the player and
 * prepares it asynchronously. When it is prepared, playback seeks to any saved position, may
 * switch to landscape once, sizes the surface, starts, and begins the progressHandler loop.
 * Completion, errors and onStop set needReload, so the next tap rebuilds the player through
 * loadVideo instead of resuming, and onStop saves seekPosition for that rebuild.
 */
package com.gallatix.ubanquan.activity.preview;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.AppLog;
import app.preview.listeners.PreviewVideoCallback;
import app.preview.listeners.PreviewVideoSeekListener;
import app.base.BaseActivity;
import app.network.upload.SignedUrlTask;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 视频预览
 */
public class PreviewVideoActivity extends BaseActivity {

    /**
     * The binding class assigns these view fields and unbind sets them back to null, so several
     * uses check them for null first.
     */
    @BindView(R.id.progress_video)
    public SeekBar progressVideo;
    @BindView(R.id.video_sv_preview)
    public SurfaceView videoSvPreview;
    @BindView(R.id.video_preview_iv_play)
    public ImageView videoPreviewIvPlay;
    @BindView(R.id.video_preview_tv_current_time)
    public TextView videoPreviewTvCurrentTime;
    @BindView(R.id.video_preview_tv_sum_time)
    public TextView videoPreviewTvSumTime;

    /**
     * Created once in initData. The null check there keeps a repeated initData call from starting
     * a second request.
     */
    public SignedUrlTask loadTask;
    /**
     * Replaced on every loadVideo call and set to null by releaseResources. togglePlay ignores
     * taps while it is null.
     */
    public IjkMediaPlayer mediaPlayer;
    public String fileHash;
    public String bucketName;
    /**
     * togglePlay passes this field to loadVideo when needReload is set.
     */
    public Uri videoUri;

    /**
     * Milliseconds to resume from. onStop saves it, completion resets it to 0, and onPrepared
     * applies it only when it is positive.
     */
    public long seekPosition;
    public SurfaceHolder surfaceHolder;

    /**
     * Starts at 0, and the first onPrepared sets it to 10. No code in this class lowers it, so the
     * landscape check and reload run at most once per activity instance.
     */
    public int orientationAttempts = 0;

    @Override
    public void releaseResources() {
        // Setting the field to null makes later togglePlay and handler calls treat the player as
        // gone.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    public void initView() {

    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Only surfaceChanged acts. It reattaches the current player whenever the surface format or
     * size changes, because loadVideo attaches the holder only once per player.
     */
    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {


        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if(mediaPlayer != null) {
               mediaPlayer.setDisplay(holder);
            }

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    };

    @OnClick({R.id.video_sv_preview, R.id.video_preview_iv_play, R.id.title_back})
    public void onViewClicked(View view) {

        int id = view.getId();
        // Tapping the video surface behaves the same as tapping the play icon.
        if (id == R.id.video_sv_preview || id == R.id.video_preview_iv_play) {
            togglePlay();
        } else if (id == R.id.title_back) {
            finish();
        }
    }

    /**
     * Runs on the main looper. Each message posts the next one 100 ms later only while the player
     * is playing, so pausing or stopping ends the loop after one last update of the seek bar, the
     * time label and the icon.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Whether to reschedule is decided before the UI update. A message that arrives while
            // paused therefore refreshes the UI once and does not continue the loop.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                progressHandler.sendEmptyMessageDelayed(0x3E8, 100);
            }
            if (mediaPlayer != null) {
                // 当前进度
                long currentPostion = mediaPlayer.getCurrentPosition();
                // The seek bar uses milliseconds as its unit, matching setMax(duration) in
                // onPrepared.
                int currentProgress = (int) currentPostion;
                if (progressVideo != null) {
                    progressVideo.setProgress(currentProgress);
                }
               updateCurrentTime(currentPostion);
            }
            // Still runs when there is no player, which leaves the play icon visible.
            updatePlayIcon();

        }
    };

    /**
     * True after an error, completion or onStop. It makes togglePlay rebuild the player instead of
     * calling start. onPrepared and a plain toggle clear it.
     */
    public boolean needReload = false;
    /**
     * 加载并播放视频
     *
     * @param videoUri 视频资源的URI
     */
    public final void loadVideo(final Uri videoUri) {
        try {
            // Recreate the MediaPlayer
            if (mediaPlayer != null) {
                // The old player is released before a new one is built, so only one native player
                // exists at a time.
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new IjkMediaPlayer();
            // If this throws IOException, the stack trace is printed and showLoading is skipped,
            // leaving the new player unprepared.
            mediaPlayer.setDataSource(PreviewVideoActivity.this, videoUri, null);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                    // Marks the player for reload, hides the loading dialog, shows the reload icon
                    // and stops the progress loop.
                    needReload = true;
                    dismissLoading();
                    videoPreviewIvPlay.setImageResource(R.drawable.ic_reload_video);
                    if (progressHandler != null) {
                        progressHandler.removeCallbacksAndMessages(null);
                    }

                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    needReload = true;
                    // Resetting the position makes the next reload start from the beginning
                    // instead of seeking to an old offset.
                    seekPosition = 0;
                    if (progressHandler != null) {
                        progressHandler.removeCallbacksAndMessages(null);
                    }
                    videoPreviewIvPlay.setImageResource(R.drawable.ic_reload_video);
                    if (mediaPlayer != null) {
                        // 当前进度
                        long currentPostion = mediaPlayer.getDuration();
                        int currentProgress = (int) currentPostion;
                        if (progressVideo != null) {
                            progressVideo.setProgress(currentProgress);
                        }
                        updateCurrentTime(currentPostion);
                    }


                }
            });
            mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    // Seek to saved position if needed
                    if (seekPosition > 0) {
                        if (mediaPlayer != null) {
                            mediaPlayer.seekTo(seekPosition);
                        }

                    }
                    needReload = false;

                    if(mediaPlayer!=null) {

                        int width = mediaPlayer.getVideoWidth();
                        int height = mediaPlayer.getVideoHeight();
                        AppLog.error("视频宽高---width:"+width+"---height:"+height);


                            // The first preparation of a wider-than-tall video asks for landscape
                            // and reloads. The return skips start, and the reloaded player's
                            // onPrepared passes this block because the counter is now 10. For
                            // example, 1920x1080 triggers landscape plus a reload, while 720x1280
                            // plays in the current orientation.
                            if(orientationAttempts<=0){
                                orientationAttempts=10;
                                if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                                    if(width>height){
                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                        loadVideo(videoUri);
                                        return;
                                    }
                                }
                            }



                            long sumTime = mediaPlayer.getDuration();
                        AppLog.error("视频总时长："+sumTime);

                            if (progressVideo != null) {
                                progressVideo.setMax((int) sumTime);

                                // Splits milliseconds into hours, minutes and seconds. For
                                // example, 3,725,000 ms gives hour 1, minute (3,725,000 −
                                // 3,600,000) / 60,000 = 2, and second 3,725,000 % 60,000 / 1000 =
                                // 5.
                                long second = sumTime % 60000 / 1000;
                                long hour = sumTime / (60 * 60 * 1000);
                                long minute = (sumTime - hour * 60 * 60 * 1000) / (60 * 1000);
                                if (videoPreviewTvSumTime != null) {
                                    videoPreviewTvSumTime.setText(getString(R.string.twoPointTem, hour, minute, second));
                                }

                            }


                        DisplayMetrics disp = getResources().getDisplayMetrics();
                        int display_width =  disp.widthPixels;//获取屏幕宽度
                        // The cast requires the surface's parent to be a LinearLayout.
                        LinearLayout.LayoutParams  lp =(LinearLayout.LayoutParams )videoSvPreview.getLayoutParams(); ;   //取控件当前的布局参数;
                        lp.width = display_width;
                        // Keeps the video's aspect ratio at full screen width. For example, a 1080
                        // px screen and 1920x1080 video give 1080 × 1080 / 1920 = 607.5, cast to
                        // 607 px.
                        lp.height = (int)(1.0f*display_width*height/width);  //这里有一个比例系数控制宽高的
                        videoSvPreview.setLayoutParams(lp);
                    }

                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }

                    // 开始更新进度
                    if (progressHandler != null) {
                        // Starts the progress loop, which keeps itself going while the player is
                        // playing.
                        progressHandler.sendEmptyMessage(0x3E8);
                    }

                    updatePlayIcon();
                    // Closes the loading dialog opened after prepareAsync.
                    dismissLoading();
                }
            });

            mediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                    AppLog.warn("視頻播放onInfo：what："+i+"--extra:"+i1);

                    return false;
                }
            });
            // Returns at once. onPrepared or onError arrives later, and either one dismisses the
            // loading dialog shown next.
            mediaPlayer.prepareAsync();
            showLoading(getString(R.string.loading));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until a player exists. In the reload state it rebuilds the player. Otherwise it
     * pauses or starts, and a start restarts the progress loop because pausing ended it.
     */
    public final void togglePlay() {
        if(mediaPlayer == null) return;
        if (needReload) {
            loadVideo(videoUri);
        } else {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
                if (progressHandler != null) {
                    progressHandler.sendEmptyMessage(0x3E8);
                }
            }
            updatePlayIcon();
            needReload = false;
        }
    }


    /**
     * The icon is hidden while playing and shown otherwise. Its image is whatever was last set,
     * such as the reload image after an error, completion or stop.
     */
    public final void updatePlayIcon() {
        if (mediaPlayer!=null&&mediaPlayer.isPlaying()) {
            videoPreviewIvPlay.setVisibility(View.GONE);
        } else {
            videoPreviewIvPlay.setVisibility(View.VISIBLE);
        }
    }



    public final void updateCurrentTime(long currentPostion){
        // Uses the same split as the total time. For example, 65,000 ms gives 0 hours, 1 minute
        // and 5 seconds.
        long second = currentPostion % 60000 / 1000;
        long hour = currentPostion / (60 * 60 * 1000);
        long minute = (currentPostion - hour * 60 * 60 * 1000) / (60 * 1000);
        if (videoPreviewTvCurrentTime != null) {
            videoPreviewTvCurrentTime.setText(getString(R.string.twoPointTem, hour, minute, second));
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
        return R.layout.activity_preview_video;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Empty or missing extras are only logged. The SignedUrlTask below still runs with them.
        fileHash = getIntent().getStringExtra("hash");
        bucketName = getIntent().getStringExtra("bucketname");
        if (TextUtils.isEmpty(fileHash)||TextUtils.isEmpty(bucketName)) {
            AppLog.error("Invalid Parameter Preview Video!");
        }

        surfaceHolder = videoSvPreview.getHolder();
        // The callback is registered before loading starts, so a surface change can reattach
        // whichever player exists then.
        surfaceHolder.addCallback(surfaceCallback);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // The seek listener receives the whole activity, so it can act on the player and fields
        // directly.
        progressVideo.setOnSeekBarChangeListener(new PreviewVideoSeekListener(this));

        if(loadTask==null) {
            loadTask = new SignedUrlTask(fileHash,bucketName, new PreviewVideoCallback(this));
            loadTask.execute();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(mediaPlayer!=null){
            // A position is saved only when the player is not already in the reload state, so a
            // finished or failed video keeps seekPosition as completion or the last save left it.
            if (!needReload) {
                seekPosition = mediaPlayer.getCurrentPosition();
            }
            if (progressHandler != null) {
                progressHandler.removeCallbacksAndMessages(null);
            }
            if(progressVideo!=null) {
                progressVideo.setProgress(0);
            }
            videoPreviewIvPlay.setImageResource(R.drawable.ic_reload_video);
            updateCurrentTime(0);

            // The player is stopped rather than released. needReload then makes the next tap
            // rebuild it through loadVideo and seek to the saved position. For example, stopping
            // at 42,000 ms resumes at 42,000 ms.
            mediaPlayer.stop();
            needReload = true;
        }
    }



}
