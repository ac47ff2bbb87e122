/*
 * Shows the stored details of one saved creation and plays its audio sample. The id extra read in
 * initData is sent to CreationDetailPresenter, and showCreationDetail fills the info fields and
 * starts one SignedUrlTask for the sample. prepareAudio builds an IjkMediaPlayer, shows a loading
 * dialog and starts playback in its prepared callback. The play button, progressHandler, onStop
 * and the player listeners share the mediaPlayer, playbackEnded and seekPosition fields. Together
 * these decide whether a tap pauses or resumes the current player or prepares a new one at the
 * saved position.
 */
package com.gallatix.ubanquan.activity.detail.saved;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.creation.preview.CreationVoiceLoadCallback;
import app.creation.preview.CreationVoiceSeekListener;
import app.base.BaseActivity;
import app.creation.view.CreationDetailView;
import app.network.upload.SignedUrlTask;
import app.account.AppUtils;
import app.log.AppLog;
import app.time.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.preview.CommonImageActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationDetailEntity;
import com.gallatix.ubanquan.network.presenter.creation.CreationDetailPresenter;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * @description 我的作品 预览 音频 - 页面
 */
public class CreationDetailPreviewVoiceActivity extends BaseActivity implements CreationDetailView {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.creationDetailPreviewName)
    public TextView creationDetailPreviewName;
    @BindView(R.id.creationDetailPreviewAuthorValue)
    public TextView creationDetailPreviewAuthorValue;
    @BindView(R.id.creationDetailPreviewCopyrightValue)
    public TextView creationDetailPreviewCopyrightValue;
    @BindView(R.id.creationDetailPreviewTvInfoCreationTypeValue)
    public TextView creationDetailPreviewTvInfoCreationTypeValue;
    @BindView(R.id.creationDetailPreviewTvInfoCreationSizeValue)
    public TextView creationDetailPreviewTvInfoCreationSizeValue;
    @BindView(R.id.creationDetailPreviewTvInfoCreationFingerprintValue)
    public TextView creationDetailPreviewTvInfoCreationFingerprintValue;
    @BindView(R.id.creationDetailPreviewTvInfoCreationCertValue)
    public TextView creationDetailPreviewTvInfoCreationCertValue;
    @BindView(R.id.creation_detail_preview_tv_info_creation_time_no_value)
    public TextView creationDetailPreviewTvInfoCreationTimeNoValue;
    @BindView(R.id.creation_detail_preview_tv_info_creation_upload_time_value)
    public TextView creationDetailPreviewTvInfoCreationUploadTimeValue;
    @BindView(R.id.creation_detail_preview_tv_info_creation_cert_time_value)
    public TextView creationDetailPreviewTvInfoCreationCertTimeValue;
    @BindView(R.id.creation_detail_preview_tv_music_current_time)
    public TextView creationDetailPreviewTvMusicCurrentTime;
    @BindView(R.id.creation_detail_preview_tv_music_sum_time)
    public TextView creationDetailPreviewTvMusicSumTime;
    @BindView(R.id.creation_detail_preview_iv_play)
    public ImageView creationDetailPreviewIvPlay;
    @BindView(R.id.creation_detail_preview_v_music_bg)
    public View creationDetailPreviewVMusicBg;
    @BindView(R.id.progress_video)
    public SeekBar progressVideo;

    /**
     * Read from the "id" extra; used both to load the detail and to build the certificate image
     * URL.
     */
    public String evidenceId;
    public CreationDetailEntity detailEntity;
    public CreationDetailPresenter presenter;
    /**
     * Set only on the first showCreationDetail call, so a later reload of the detail does not
     * start a second signing task.
     */
    public SignedUrlTask audioTask;
    /**
     * Source that the play button passes to prepareAudio when no usable player exists; while it is
     * null, such a tap does nothing.
     */
    public Uri audioUri;

    /**
     * Holds at most one player: prepareAudio releases the previous one before building a new one,
     * and releaseResources releases and clears it.
     */
    public IjkMediaPlayer mediaPlayer;
    /**
     * Milliseconds saved in onStop and applied in onPrepared only when above zero. Completion
     * resets it to 0 so a replay starts from the beginning. For example, stopping at 42000 makes
     * the next prepared player seek to 42000.
     */
    public long seekPosition;

    /**
     * Bound to the main looper so handleMessage can touch views; each tick refreshes the seek bar,
     * the current-time text and the play icon.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A new tick is queued only while the player is playing, so the loop ends on its own
            // after a pause. The last tick still refreshes the views once.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                progressHandler.sendEmptyMessageDelayed(1000, 100);
            }
            if (mediaPlayer != null) {
                long position = mediaPlayer.getCurrentPosition();
                if (progressVideo != null) {
                    // Position is in milliseconds and is cast to int to match the seek bar
                    // maximum, which onPrepared sets from the duration.
                    progressVideo.setProgress((int) position);
                }
                updateCurrentTime(position);
            }
            updatePlayButton();
        }
    };
    /**
     * True after an error, completion or onStop; it makes the next play tap prepare a fresh player
     * instead of calling start on the old one.
     */
    public boolean playbackEnded = false;
    @Override
    public void onDismissLoading() {
        hideLoading();
    }

    @Override
    public void showLoading2(String text) {
        showLoading(text);
    }

    // CreationDetailPresenter reports its failures as showError
    @Override
    public void showError(int code, String resultCode, String resultMsg) { onRequestError(code, resultCode, resultMsg); }

    @Override
    public void onRequestError(int code, String resultCode, String resultMsg) {
        // Only the message text reaches the user as a toast.
        showToast(resultMsg);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.creation_detail_preview_name);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);// 18dp
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);// 字体加粗
        }

        Intent intent = getIntent();
        // A missing or empty id finishes the screen and logs the bad parameter.
        evidenceId = intent.getStringExtra("id");
        if (TextUtils.isEmpty(evidenceId)) {
            // finish() does not return from this method, so the seek bar listener below is still
            // attached.
            finish();
            AppLog.error("Invalid Params :evidenceId");
        }

        progressVideo.setOnSeekBarChangeListener(new CreationVoiceSeekListener(this));
    }

    @Override
    public void showCreationDetail(CreationDetailEntity detailEntity) {
        // Kept so the play button can check the sample address before playing.
        this.detailEntity = detailEntity;

        if (audioTask == null) {
            // The task receives the sample address, an environment suffix from the application
            // instance, and a callback that holds this activity.
            audioTask = new SignedUrlTask(this.detailEntity.getSample(), AppUtils.getEnvBlankSuffix(BaseApplication.instance), new CreationVoiceLoadCallback(this));
            audioTask.execute();
        }

        String creationName = detailEntity.getCreationName();
        if (creationDetailPreviewName != null) {
            creationDetailPreviewName.setText(TextUtils.isEmpty(creationName) ? getString(R.string.creation_preview_no_name) : creationName);
        }

        String creator = detailEntity.getAuthor();
        String copyrightOwner = detailEntity.getCopyrightOwnerNameList();
        if (creationDetailPreviewAuthorValue != null) {
            creationDetailPreviewAuthorValue.setText(TextUtils.isEmpty(creator) ? getString(R.string.creation_detail_null_creator_value) : creator);
        }
        if (creationDetailPreviewCopyrightValue != null) {
            creationDetailPreviewCopyrightValue.setText(TextUtils.isEmpty(copyrightOwner) ? getString(R.string.creation_detail_null_copyright_owner_value) : copyrightOwner);
        }

        String strCreationType = detailEntity.getCreationType();
        if (creationDetailPreviewTvInfoCreationTypeValue != null) {
            CreationTypeEnum creationType;
            // The type string is matched against four enum names in turn; any other value,
            // including null, shows OTHER's description.
            if (CreationTypeEnum.AUDIO.getName().equals(strCreationType)) {
                creationType = CreationTypeEnum.AUDIO;
            } else if (CreationTypeEnum.AVI.getName().equals(strCreationType)) {
                creationType = CreationTypeEnum.AVI;
            } else if (CreationTypeEnum.PNG.getName().equals(strCreationType)) {
                creationType = CreationTypeEnum.PNG;
            } else if (CreationTypeEnum.TEXT.getName().equals(strCreationType)) {
                creationType = CreationTypeEnum.TEXT;
            } else {
                CreationTypeEnum.OTHER.getName().equals(strCreationType);
                creationType = CreationTypeEnum.OTHER;
            }
            creationDetailPreviewTvInfoCreationTypeValue.setText(creationType.getDesc());
        }

        double fileSize = detailEntity.getFileSize();
        if (creationDetailPreviewTvInfoCreationSizeValue != null) {
            // The raw size is passed as a double, and AppUtils writes the formatted text into the
            // view.
            AppUtils.setFileSizeText(this, creationDetailPreviewTvInfoCreationSizeValue, fileSize);
        }

        String evidenceHash = detailEntity.getEvidenceHash();
        if (creationDetailPreviewTvInfoCreationFingerprintValue != null) {
            // Null or empty values show as blank text, and the same rule holds for the certificate
            // and time-stamp serial fields below.
            creationDetailPreviewTvInfoCreationFingerprintValue.setText(TextUtils.isEmpty(evidenceHash) ? "" : evidenceHash);
        }

        String certificateNo = detailEntity.getCertificateNo();
        if (creationDetailPreviewTvInfoCreationCertValue != null) {
            creationDetailPreviewTvInfoCreationCertValue.setText(TextUtils.isEmpty(certificateNo) ? "" : certificateNo);
        }

        String ttasSerialNo = detailEntity.getTtasSerialNo();
        if (creationDetailPreviewTvInfoCreationTimeNoValue != null) {
            creationDetailPreviewTvInfoCreationTimeNoValue.setText(TextUtils.isEmpty(ttasSerialNo) ? "" : ttasSerialNo);
        }

        // 上传时间
        String uploadTimeString = TimeFormatter.format(getString(R.string.creation_time_value), detailEntity.getGmtEvidenceTime());
        // The upload time is formatted with the creation_time_value pattern from resources; an
        // empty result shows as blank.
        if (creationDetailPreviewTvInfoCreationUploadTimeValue != null) {
            creationDetailPreviewTvInfoCreationUploadTimeValue.setText(TextUtils.isEmpty(uploadTimeString) ? "" : uploadTimeString);
        }

        // The certificate time uses the same pattern as the upload time, applied to the time-stamp
        // value.
        String ttasTimestampString = TimeFormatter.format(getString(R.string.creation_time_value), detailEntity.getTtasTimestamp());
        if (creationDetailPreviewTvInfoCreationCertTimeValue != null) {
            creationDetailPreviewTvInfoCreationCertTimeValue.setText(TextUtils.isEmpty(ttasTimestampString) ? "" : ttasTimestampString);
        }
    }

    /**
     * Replaces any current player and wires its listeners, then prepares asynchronously; playback
     * itself starts in onPrepared. If setDataSource throws IOException, the trace is printed and
     * no loading dialog is shown.
     */
    public final void prepareAudio(Uri uriAudio) {
        try {
            if (mediaPlayer != null) {
                // Released before replacement so that only one native player is alive at a time.
                mediaPlayer.release();
                mediaPlayer = null;
            }

            mediaPlayer = new IjkMediaPlayer();
            mediaPlayer.setDataSource(CreationDetailPreviewVoiceActivity.this, uriAudio, null);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    // Marks playback as ended so the next tap prepares anew, stops the progress
                    // ticks and closes the loading dialog opened by prepareAudio.
                    playbackEnded = true;
                    creationDetailPreviewIvPlay.setImageResource(R.drawable.preview_play);
                    if (progressHandler != null) {
                        progressHandler.removeCallbacksAndMessages(null);
                    }
                    hideLoading();
                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    playbackEnded = true;
                    // Resetting to 0 makes the next prepared player start at the beginning instead
                    // of at a position saved earlier.
                    seekPosition = 0;
                    if (progressHandler != null) {
                        progressHandler.removeCallbacksAndMessages(null);
                    }
                    creationDetailPreviewIvPlay.setImageResource(R.drawable.preview_play);
                    if (mediaPlayer != null) {
                        long duration = mediaPlayer.getDuration();
                        if (progressVideo != null) {
                            // Fills the bar and shows the total time, since the last progress tick
                            // may have landed short of the end.
                            progressVideo.setProgress((int) duration);
                        }
                        updateCurrentTime(duration);
                    }
                }
            });
            mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    // Resumes at the position saved by onStop before playback starts.
                    if (seekPosition > 0 && mediaPlayer != null) {
                        mediaPlayer.seekTo(seekPosition);
                    }

                    playbackEnded = false;
                    if (mediaPlayer != null) {
                        mediaPlayer.getVideoWidth();
                        mediaPlayer.getVideoHeight();
                        long duration = mediaPlayer.getDuration();

                        if (progressVideo != null) {
                            // Seek bar units are milliseconds, the same units used by the progress
                            // ticks and seekTo.
                            progressVideo.setMax((int) duration);
                            // 总时长：时、分、秒
                            long m = (duration % (1000 * 60)) / 1000;
                            // Splits the duration into hours h, minutes i and seconds m. For
                            // 3725000 ms, m = 65000 % 60000... more precisely 3725000 % 60000 =
                            // 5000 gives 5, h = 3725000 / 3600000 gives 1, and i = 125000 / 60000
                            // gives 2, shown as 1, 2, 5.
                            long h = duration / (1000 * 60 * 60);
                            long i = (duration - h * 3600 * 1000) / (1000 * 60);
                            if (creationDetailPreviewTvMusicSumTime != null) {
                                creationDetailPreviewTvMusicSumTime.setText(getString(R.string.creation_detail_video_timer_setting, h, i, m));
                            }
                        }
                    }

                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }

                    if (progressHandler != null) {
                        // Starts the progress loop, which keeps running for as long as the player
                        // reports playing.
                        progressHandler.sendEmptyMessage(1000);
                    }

                    updatePlayButton();
                    // Closes the dialog that prepareAudio opened after calling prepareAsync.
                    hideLoading();
                }
            });
            mediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                    // Info events are only logged, with their what and extra codes.
                    AppLog.warn("視頻播放onInfo：what：" + what + "--extra:" + extra);
                    return false;
                }
            });
            // Returns at once; the prepared or error callback runs later.
            mediaPlayer.prepareAsync();
            // Shown after prepareAsync is issued and closed in onPrepared or onError.
            showLoading(getString(R.string.dialog_message_default));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.creation_detail_preview_tv_certification_click, R.id.creation_detail_preview_iv_play, R.id.iv_component_action_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.creation_detail_preview_iv_play:
                // With no detail loaded or an empty sample, the user is told and the detail is
                // requested again.
                if (detailEntity != null && !TextUtils.isEmpty(detailEntity.getSample())) {
                    // 仅播放 obs 地址的音频
                    if (detailEntity.getSample().startsWith("obs")) {
                        // Pause and resume apply only to a live player that has not ended. After
                        // an error, completion or onStop, a new player is prepared instead, once
                        // the signed URL has arrived.
                        if (mediaPlayer != null && !playbackEnded) {
                            // Toggles playback on the existing player.
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            } else {
                                mediaPlayer.start();
                                if (progressHandler != null) {
                                    // Resuming must restart the tick loop, because it stopped
                                    // re-posting when playback paused.
                                    progressHandler.sendEmptyMessage(1000);
                                }
                            }
                            updatePlayButton();
                            playbackEnded = false;
                        } else if (audioUri != null) {
                            // The new player seeks to seekPosition once prepared, so playback
                            // resumes where onStop left off.
                            prepareAudio(audioUri);
                        }

                    } else {
                        // Samples whose address does not start with "obs" are not played.
                        showToast(getString(R.string.creation_detail_error_msg_wrong_url));
                    }
                } else {
                    showToast(getString(R.string.creation_detail_error_reload_url));
                    presenter.loadCreationDetail(evidenceId, true);
                }
                break;
            case R.id.creation_detail_preview_tv_certification_click:
                Bundle bundle = new Bundle();
                // With a base URL B and an id X, the image address becomes
                // B/api/ubqapi/card/certificate/X.jpg.
                bundle.putString("url", String.format("%s/api/ubqapi/card/certificate/%s.jpg", AppUtils.getApiBaseUrlAlt(this), evidenceId));
                bundle.putString("title", getString(R.string.certificate_title));
                openActivity(bundle, CommonImageActivity.class, -1);
                break;
            default:
                break;
        }
    }

    @Override
    public void releaseResources() {
        // Detaches the presenter and frees the native player; clearing the field makes the null
        // checks elsewhere skip it.
        if (presenter != null) {
            presenter.detachView();
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            // Saved before stop so that a later prepareAudio can seek back to this point.
            seekPosition = mediaPlayer.getCurrentPosition();
            if (progressHandler != null) {
                progressHandler.removeCallbacksAndMessages(null);
            }
            if (progressVideo != null) {
                progressVideo.setProgress(0);
            }
            creationDetailPreviewIvPlay.setImageResource(R.drawable.preview_play);
            updateCurrentTime(0);
            // Stops rather than pauses, and playbackEnded forces the next tap through prepareAudio
            // with a new player.
            mediaPlayer.stop();
            playbackEnded = true;
        }
    }

    /**
     * Shows the stop icon while playing and the play icon otherwise; the button is made visible in
     * both cases.
     */
    public final void updatePlayButton() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            creationDetailPreviewIvPlay.setVisibility(View.VISIBLE);
            creationDetailPreviewIvPlay.setImageResource(R.drawable.preview_stop);
        } else {
            creationDetailPreviewIvPlay.setVisibility(View.VISIBLE);
            creationDetailPreviewIvPlay.setImageResource(R.drawable.preview_play);
        }
    }

    /**
     * Uses the same h, i and m split as the total duration in onPrepared; a position of 0 shows
     * all zeros.
     */
    public final void updateCurrentTime(long currentPosition) {
        long m = (currentPosition % (1000 * 60)) / 1000;
        long h = currentPosition / (1000 * 60 * 60);
        long i = (currentPosition - h * 3600 * 1000) / (1000 * 60);
        if (creationDetailPreviewTvMusicCurrentTime != null) {
            creationDetailPreviewTvMusicCurrentTime.setText(getString(R.string.creation_detail_video_timer_setting, h, i, m));
        }
    }

    @Override
    public void initParams() {
        // Applies the shared activity styling from BaseActivity.
        initBaseStyle();
    }

    @Override
    public int getLayoutId() {
        // Layout whose views are bound to the fields above.
        return R.layout.act_preview_voice_creation;
    }

    @Override
    public void initView() {
        // The presenter receives this activity as its CreationDetailView, and loadCreationDetail
        // and the play button's reload both use it.
        presenter = new CreationDetailPresenter(this);
    }

    @Override
    public void lazyLoad() {
        // Requests the detail for evidenceId; results come back through the CreationDetailView
        // methods this activity implements.
        presenter.loadCreationDetail(evidenceId, true);
    }
}
