/*
 * Dialog that plays an audio file in a MusicGSYVideoPlayer, shown as a full-width 70 dp bar at the
 * bottom of the screen, with the cover as a rounded thumbnail and the title shown. Callers pass
 * the title and paths through setAudioInfo and the window settings through configureDialog before
 * showing. bindView builds the cover and audio addresses from these fields and starts playback
 * right away. The fragment's pause, resume and destroy callbacks are forwarded to the player, and
 * destroy also releases VideoPlayerManager and the orientation listener.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.log.AppLog;
import app.video.player.VideoPlayerManager;
import app.text.AppStringUtils;
import app.account.AppUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.widget.player.MusicGSYVideoPlayer;

public class AudioPlayerDialog extends BaseDialogFragment implements View.OnClickListener {

    public String title;
    public String coverPath;
    public String audioPath;

    /**
     * Set in bindView and null before that, which is why the lifecycle methods check it.
     */
    public MusicGSYVideoPlayer player;
    /**
     * Created in bindView and used by FullscreenClickListener to switch orientation.
     */
    public OrientationUtils orientationUtils;

    @Override
    public void bindView(View v) {
        player = v.findViewById(R.id.video_player);

        // The cover is requested resized and filled to 600 by 600 from the host named by the
        // environment.
        String url = String.format("https://obs.%s.ubanquan.cn/%s?x-image-process=image/resize,m_fill,h_600,w_600",
                AppUtils.getEnvName(getActivity()), coverPath);
        AppLog.error("音频封面地址："+url);
        AppStringUtils.loadBitmap(BaseApplication.instance, url)
            .into(new BitmapImageViewTarget(player.getThumbImage()) {
                @Override
                public void setResource(Bitmap resource) {
                    super.setResource(resource);
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
                    circularBitmapDrawable.setCornerRadius(6F);
                    player.getThumbImage().setImageDrawable(circularBitmapDrawable);
                }

                @Override
                public void onLoadFailed(@Nullable Exception e, @Nullable Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    String err = e==null? "加载出错（位置）:音频播放NFT": "加载出错(异常)(NFT音频):"+e.getMessage();
                    AppLog.error(err);
                }
            });


        String audioUrl = String.format("https://obs.%s.ubanquan.cn/%s", AppUtils.getEnvName(getActivity()), audioPath);
        AppLog.error("音频地址："+audioUrl);
        // Sets the stream address and title, then makes the title visible and hides the back
        // button.
        player.setUp(audioUrl, false, title);
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.getTitleTextView().setText(title);
        player.getBackButton().setVisibility(View.GONE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(getActivity(), player);
        player.getFullscreenButton().setOnClickListener(new FullscreenClickListener(this));
        player.setIsTouchWiget(true);
        player.getBackButton().setOnClickListener(new BackClickListener(this));
        // The error callback is built with the audio address used for playback.
        player.setPlayerErrorCallback(new AudioPlayerErrorCallback(this, audioUrl));
        player.setPlayerStatusCallback(null);
        // Playback starts as soon as the view is bound, with no user action.
        player.startPlayLogic();
    }

    /**
     * Builds the DialogConfig that the base fragment reads through this.config, so it must run
     * before the dialog is shown. It sets a full-width 70 dp window at the bottom, with the soft
     * keyboard always hidden.
     */
    public void configureDialog(@NonNull Context context,
                                @NonNull OnShowCallback callback,
                                @NonNull OnDismissCallback dismissCallback) {
        // Calls the caller's dismiss callback first, then clears the player's video callbacks so
        // they no longer reach this dialog after dismissal.
        final OnDismissCallback dismiss = new OnDismissCallback() {
            @Override
            public void onDismissed() {
                if (dismissCallback != null) {
                    dismissCallback.onDismissed();
                }
                if (player != null) {
                    player.setVideoAllCallBack(null);
                }
            }
        };
        final int height = AppUtils.dpToPx(context, 70);
        DialogConfig config = new DialogConfig();
        config.theme = R.style.dialog;
        config.gravity = Gravity.BOTTOM;
        config.layoutId = R.layout.dialog_audio_player;
        config.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        config.cancelable = false;
        config.canceledOnTouchOutside = true;
        config.preventBackKey = false;
        config.width = WindowManager.LayoutParams.MATCH_PARENT;
        config.height = height;
        config.autoDismiss = false;
        config.autoDismissDelay = 2000;
        config.showCallback = null;
        config.dismissCallback = dismiss;
        // Replaces any config set earlier on this fragment.
        this.config = config;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases through the static VideoPlayerManager, then unregisters the orientation
        // listener if bindView created one.
        VideoPlayerManager.release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Pauses playback when the fragment pauses and resumes it in onResume, guarded for the
            // time before bindView.
            player.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onVideoResume();
        }
    }

    /**
     * Must run before the view is bound, because bindView reads these fields only once.
     */
    public void setAudioInfo(String title, String coverPath, String audioPath) {
        this.title = title;
        this.coverPath = coverPath;
        this.audioPath = audioPath;
    }
}
