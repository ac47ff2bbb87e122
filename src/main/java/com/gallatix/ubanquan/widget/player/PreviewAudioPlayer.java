/*
 * A GSY player for audio previews that keeps one control layout in every UI state. The bottom
 * controls and start button stay visible, while the top bar, thumbnail, bottom progress bar and
 * lock are hidden. Every changeUiTo* override and hideAllWidget defers to the base class, then
 * reapplies that layout through uiChange. updateStartImage swaps the play and pause icons and
 * reports the playing flag to an optional status callback. onError forwards errors to an optional
 * error callback after the base class has handled them.
 */
package com.gallatix.ubanquan.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.gallatix.ubanquan.R;

public class PreviewAudioPlayer extends StandardGSYVideoPlayer {


    public PreviewAudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public PreviewAudioPlayer(Context context) {
        super(context);
    }

    public PreviewAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_preview_audio_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The thumbnail layer is shown at init only while idle, in state -1, normal or error.
        if (mThumbImageViewLayout != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                // Clears the base class's touching-progress flag each time the playing icon is
                // applied.
                mTouchingProgressBar = false;
                imageView.setImageResource(R.drawable.preview_icon_pause);
                if (statusCallback != null) {
                    statusCallback.onPlayingChanged(true);
                }
            } else {
                imageView.setImageResource(R.drawable.preview_icon_play);
                // Error and the other non-playing states all report false. The callback runs on
                // every icon refresh, so listeners may receive the same value repeatedly.
                if (mCurrentState == CURRENT_STATE_ERROR) {
                    if (statusCallback != null) {
                        statusCallback.onPlayingChanged(false);
                    }
                } else {
                    if (statusCallback != null) {
                        statusCallback.onPlayingChanged(false);
                    }
                }
            }
        }
    }

    /**
     * Unlike the music player, this layout hides the thumbnail and bottom progress bar and shows
     * the bottom container. The loading spinner keeps whatever state the base class gave it.
     */
    public final void uiChange() {
        setViewShowState(mTopContainer, GONE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, GONE);
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mLockScreen, GONE);
    }

    @Override
    public void changeUiToNormal() {
        // The base class runs first and uiChange after it, so the fixed layout replaces whatever
        // the base class toggled.
        super.changeUiToNormal();
        uiChange();
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        uiChange();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        uiChange();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        uiChange();
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        uiChange();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        uiChange();
    }

    @Override
    public void changeUiToClear() {
        super.changeUiToClear();
        uiChange();
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        uiChange();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        uiChange();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        uiChange();
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        uiChange();
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        uiChange();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        uiChange();
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        uiChange();
    }


    /**
     * Optional. While it is null, play state changes are not reported.
     */
    public PlayerStatusCallback statusCallback;

    public interface PlayerStatusCallback {
        void onPlayingChanged(boolean isPlaying);
    }

    public void setPlayerStatusCallback(PlayerStatusCallback callback) {
        this.statusCallback = callback;
    }


    public PlayerErrorCallback errorCallback;

    public interface PlayerErrorCallback {
        void onPlayError();
    }

    public void setPlayerErrorCallback(PlayerErrorCallback callback) {
        this.errorCallback = callback;
    }


    @Override
    public void onError(int what, int extra) {
        // The callback runs only after the base class's error handling, and only when one is
        // registered.
        super.onError(what, extra);
        if (errorCallback != null) {
            errorCallback.onPlayError();
        }
    }
}
