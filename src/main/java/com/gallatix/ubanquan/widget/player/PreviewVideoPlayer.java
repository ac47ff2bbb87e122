/*
 * A GSY player for video previews that uses the same fixed control layout as the audio preview.
 * The bottom controls and start button are visible; the top bar, thumbnail, bottom progress bar
 * and lock are hidden. Each changeUiTo* override and hideAllWidget lets the base class act first,
 * then reapplies that layout through uiChange. changeUiToClear also keeps the start button visible
 * when playing or paused, and while playing it starts the base class's dismiss timer. Play state
 * goes to an optional status callback from updateStartImage, and errors go to an optional error
 * callback after base handling.
 */
package com.gallatix.ubanquan.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.gallatix.ubanquan.R;

public class PreviewVideoPlayer extends StandardGSYVideoPlayer {

    public PreviewVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public PreviewVideoPlayer(Context context) {
        super(context);
    }

    public PreviewVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_preview_video_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The thumbnail layer is forced visible at init only while idle, in state -1, normal or
        // error.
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
                // Clears the base class's touching-progress flag whenever the pause icon is shown
                // for playback.
                mTouchingProgressBar = false;
                imageView.setImageResource(R.drawable.preview_icon_pause);
                if (statusCallback != null) {
                    statusCallback.onPlayingChanged(true);
                }
            } else {
                imageView.setImageResource(R.drawable.preview_icon_play);
                // Every non-playing state, error included, shows the play icon and reports false.
                // The callback fires on each refresh even if the value has not changed.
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
     * Fixed layout applied after every base UI change. The loading spinner is not touched here, so
     * the base class still controls it.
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
        // Order matters: super first, then uiChange, so the base class cannot overwrite the fixed
        // visibility.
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
        // While playing, the start button stays visible and the dismiss timer starts, so the base
        // class can hide the controls again when it fires. While paused, the button stays visible
        // with no timer, so the controls remain until the next state change.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setViewShowState(mStartButton, VISIBLE);
            startDismissControlViewTimer();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            setViewShowState(mStartButton, VISIBLE);
        }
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
     * Optional listener for play state. It is null until setPlayerStatusCallback is called.
     */
    public PlayerStatusCallback statusCallback;

    public interface PlayerStatusCallback {
        void onPlayingChanged(boolean isPlaying);
    }

    public void setPlayerStatusCallback(PlayerStatusCallback callback) {
        this.statusCallback = callback;
    }


    /**
     * Optional listener. When it is null, errors get only the base class handling.
     */
    public PlayerErrorCallback errorCallback;

    public interface PlayerErrorCallback {
        void onPlayError();
    }

    public void setPlayerErrorCallback(PlayerErrorCallback callback) {
        this.errorCallback = callback;
    }


    @Override
    public void onError(int what, int extra) {
        // Base error handling runs first, and the callback runs only if one has been registered.
        super.onError(what, extra);
        if (errorCallback != null) {
            errorCallback.onPlayError();
        }
    }
}
