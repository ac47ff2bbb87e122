// Stand-in for GSYVideoPlayer (not served by any registry): the player with its control views, found by id in the inflated layout when it has them.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {

    private static final long DISMISS_CONTROL_DELAY = 2500;

    // No initialisers: init() fills these from the super constructor, before field initialisers would run.
    protected View mStartButton;
    protected View mThumbImageViewLayout;
    protected View mTopContainer;
    protected View mBottomContainer;
    protected View mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected View mLockScreen;
    protected TextView mTitleTextView;
    protected View mBackButton;
    protected View mFullscreenButton;
    protected boolean mTouchingProgressBar;
    protected boolean mIsTouchWiget;
    private Runnable dismissControlTask;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findByName("start");
        mThumbImageViewLayout = findByName("thumb");
        mTopContainer = findByName("layout_top");
        mBottomContainer = findByName("layout_bottom");
        mBottomProgressBar = findByName("bottom_progressbar");
        mLoadingProgressBar = findByName("loading");
        mLockScreen = findByName("lock_screen");
        View title = findByName("title");
        mTitleTextView = title instanceof TextView ? (TextView) title : new TextView(context);
        mBackButton = placeholderIfNull(findByName("back"), context);
        mFullscreenButton = placeholderIfNull(findByName("fullscreen"), context);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        onVideoPause();
                    } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                        onVideoResume();
                    } else {
                        startPlayLogic();
                    }
                }
            });
        }
    }

    /** The view with this id name in the app's resources, or null when the layout has none. */
    private View findByName(String idName) {
        // Views are looked up by id name in the app's own package at run time, while the library
        // finds them through its own compiled R.id fields. A missing id gives null here, and for
        // title, back and fullscreen a detached placeholder view.
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private static View placeholderIfNull(View view, Context context) {
        return view != null ? view : new View(context);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Only null is passed by the app: the stand-in has no callbacks to detach. */
    public void setVideoAllCallBack(Object videoAllCallBack) {
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean set = super.setUp(url, cacheWithPlay, title);
        mTitleTextView.setText(title);
        return set;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Hides the controls after a while if still playing. */
    protected void startDismissControlViewTimer() {
        if (dismissControlTask != null) {
            removeCallbacks(dismissControlTask);
        }
        dismissControlTask = new Runnable() {
            @Override
            public void run() {
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    hideAllWidget();
                }
            }
        };
        postDelayed(dismissControlTask, DISMISS_CONTROL_DELAY);
    }

    protected void hideAllWidget() {
    }
}
