/*
 * A GSY standard player that inflates its own layout, switches the start button between a pause
 * and a play icon, and tints the root container fl_player_root according to the UI state. Each
 * changeUiTo* override and hideAllWidget lets the base class arrange the controls first and then
 * sets the background. Normal and the five Show states get the shade colour. The Clear states,
 * Error and hideAllWidget get transparent. backgroundView is looked up in init, and every override
 * skips the tint while it is null.
 */
package com.gallatix.ubanquan.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.gallatix.ubanquan.R;

public class CustomGSYVideoPlayer extends StandardGSYVideoPlayer {
    public CustomGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomGSYVideoPlayer(Context context) {
        super(context);
    }

    public CustomGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Root container found in init. It is public and mutable, so every state override null-checks
     * it before setting a background.
     */
    public View backgroundView;

    @Override
    public int getLayoutId() {
        // The base class inflates this layout, and init then looks up fl_player_root in it.
        return R.layout.layout_custom_video_player;
    }

    @Override
    public void init(Context context) {
        // super.init inflates the layout from getLayoutId, so the findViewById below only works
        // after it.
        super.init(context);
        backgroundView = findViewById(R.id.fl_player_root);
        // The thumbnail layer is forced visible only while the player is idle, that is in state
        // -1, normal or error. In any other state its visibility is left to the base class.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void updateStartImage() {
        // The cast is guarded because the layout's start button may not be an ImageView. If it is
        // not, the icon is left unchanged.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Only the playing state shows the pause icon. Every other state, including buffering
            // and pause, shows the play icon.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.pause);
            } else {
                imageView.setImageResource(R.drawable.icon_bofang);
            }
        }
    }

    @Override
    public void changeUiToNormal() {
        // The shade goes on after the base class has shown the controls. The other Show overrides
        // follow the same pattern.
        super.changeUiToNormal();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.video_controls_shade);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.video_controls_shade);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.video_controls_shade);
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.video_controls_shade);
        }
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.video_controls_shade);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.video_controls_shade);
        }
    }

    @Override
    public void changeUiToClear() {
        // Clear states and errors make the root transparent, so no shade remains once the controls
        // are cleared.
        super.changeUiToClear();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void hideAllWidget() {
        // Hiding every widget also removes the shade, so the tinted background never outlives the
        // controls.
        super.hideAllWidget();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.color.transparent);
        }
    }
}
