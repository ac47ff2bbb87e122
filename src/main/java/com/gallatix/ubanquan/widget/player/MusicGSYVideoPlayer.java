/*
 * A GSY player for audio that inflates a music layout with a cover image iv_player and reports
 * play state and playback errors to registered callbacks. After every UI state change the base
 * class makes, uiChange pins a fixed set of controls, so the layout looks the same in every state.
 * updateStartImage swaps the button icon and forwards true or false to statusCallback. On error,
 * onError builds a diagnostic text from the error handler's URL, the device and the logged-in
 * user. It sends that text through ReportUtil and shows a toast on the handler's dialog activity.
 */
package com.gallatix.ubanquan.widget.player;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.Toast;

import app.base.core.report.ReportUtil;
import app.dialog2.AudioPlayerDialog;
import app.dialog2.AudioPlayerErrorCallback;
import app.main.core.user.login.LoginInfoUtil;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

public class MusicGSYVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * Cover image view. init caches it, and getThumbImage looks it up again if it is still null.
     */
    public ImageView thumbImage;

    public MusicGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MusicGSYVideoPlayer(Context context) {
        super(context);
    }

    public MusicGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_music_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The thumbnail layer is forced visible only while idle, in state -1, normal or error.
        // Otherwise the base class decides.
        if (mThumbImageViewLayout != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // This lookup runs after super.init has inflated the layout, so the view can be found.
        thumbImage = findViewById(R.id.iv_player);
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Playing maps to true. Every other state, error included, shows the start icon and
            // passes false. The callback therefore fires on every icon refresh, not only when the
            // value changes.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.player_button_pause);
                if (statusCallback != null) {
                    statusCallback.onPlayingChanged(true);
                }
            } else {
                imageView.setImageResource(R.drawable.player_button_start);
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

    public ImageView getThumbImage() {
        // If init has not yet stored the view, it is looked up again here. The result is still
        // null if the layout has no iv_player.
        if (thumbImage == null) {
            thumbImage = findViewById(R.id.iv_player);
        }
        return thumbImage;
    }

    /**
     * Fixed layout for every state: the top bar, start button, thumbnail and bottom progress bar
     * are shown. The bottom controls and lock are hidden. The loading spinner is invisible but
     * still takes up space.
     */
    public final void uiChange() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, GONE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    @Override
    public void changeUiToNormal() {
        // Each override runs the base class first and then uiChange, so uiChange's visibility
        // wins. Calling it before super would let the base class undo it.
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
     * Null by default, in which case updateStartImage skips notifications.
     */
    public PlayerStatusCallback statusCallback;

    public interface PlayerStatusCallback {
        void onPlayingChanged(boolean isPlaying);
    }

    public void setPlayerStatusCallback(PlayerStatusCallback callback) {
        this.statusCallback = callback;
    }


    /**
     * Optional. When it is null, onError does only the base class handling.
     */
    public PlayerErrorCallback errorCallback;

    // Marker type; onError reads the handler's fields directly.
    public interface PlayerErrorCallback {}

    public void setPlayerErrorCallback(PlayerErrorCallback callback) {
        this.errorCallback = callback;
    }


    @Override
    public void onError(int what, int extra) {
        // Base error handling runs first, whether or not a handler is set.
        super.onError(what, extra);
        if (errorCallback != null) {
            // Report the failed address with device and user details, then notify the user
            AudioPlayerErrorCallback handler = (AudioPlayerErrorCallback) errorCallback;
            AudioPlayerDialog dialog = handler.owner;
            String message = new StringBuilder("\u64ad\u653e\u5730\u5740:").append(handler.url).toString();
            StringBuilder builder = new StringBuilder();
            builder.append("\u3010\u97f3\u9891\u64ad\u653eDialog\u3011");
            builder.append(message);
            builder.append("\n");
            builder.append("--\u624b\u673a\u54c1\u724c\uff1a");
            builder.append(Build.BRAND).append("\n").append("--\u624b\u673a\u578b\u53f7\uff1a");
            builder.append(Build.MODEL).append("\n").append("--\u7cfb\u7edf\u7248\u672c\uff1a");
            builder.append(Build.VERSION.RELEASE);
            builder.append("\n");
            // With no login entity, fixed placeholder text stands in for both the phone and the
            // user ID, so the report is still built.
            LoginEntity entity = LoginInfoUtil.getLoginEntity(BaseApplication.instance);
            builder.append("--\u624b\u673a\uff1a");
            builder.append(entity != null ? entity.getPhone() : "\u65e0\u624b\u673a\u6570\u636e").append("\n")
                    .append("--\u7528\u6237ID\uff1a");
            builder.append(entity != null ? entity.getUserId() : "\u65e0ID\u6570\u636e").append("\n")
                    .append("--\u73af\u5883\uff1a");
            // The environment name ends the report, and report receives null as its second
            // argument.
            ReportUtil.report(builder.append(ReportUtil.getEnvironment(BaseApplication.instance).name).append("\n").toString(), null);
            // The owning dialog's activity serves both as the toast context and to resolve the
            // message string.
            Toast.makeText(dialog.getActivity(), dialog.getActivity().getString(R.string.audio_play_error), Toast.LENGTH_SHORT).show();
        }
    }
}
