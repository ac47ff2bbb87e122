/*
 * Binds the camera-style screen of MelmeBexVideoActivity: a preview SurfaceView, shot and
 * flashlight controls, a camera switcher, focus and zoom views, hide controls and a cover view.
 * The constructor looks each view up in the root by id, stores it in the activity and gives seven
 * of them a debounced listener. Every listener routes to the activity's onViewClicked. unbind is
 * the single teardown step: it nulls every activity field this constructor set, then detaches the
 * seven listeners through references kept on the binding. It throws if the binding was already
 * cleared.
 */
package com.gallatix.ubanquan.activity.saving.video;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class MelmeBexVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind reads it to detect a
     * repeated call.
     */
    public MelmeBexVideoActivity target;
    /**
     * These seven fields mirror the clickable views so their listeners can be removed even after
     * the matching activity fields are nulled.
     */
    public View viewFlashlight;
    public View viewSwitcher;
    public View viewShot;
    public View viewActionBarBack;
    public View viewFocusBg;
    public View viewHide;
    public View viewTopFunctionHide;

    @UiThread
    public MelmeBexVideoActivity_ViewBinding(final MelmeBexVideoActivity melmeBexVideoActivity, View view) {
        this.target = melmeBexVideoActivity;
        // The description text carries both the field and handler names, so a lookup failure
        // reports which binding needed the view.
        View findRequiredView = Utils.findRequiredView(view, R.id.video_tv_top_function_flashlight, "field 'videoTvTopFunctionFlashlight' and method 'onViewClicked'");
        melmeBexVideoActivity.videoTvTopFunctionFlashlight = Utils.castView(findRequiredView, R.id.video_tv_top_function_flashlight, "field 'videoTvTopFunctionFlashlight'", ImageView.class);
        this.viewFlashlight = findRequiredView;
        // Every click here goes to one shared handler, so onViewClicked must branch on the clicked
        // view; the debouncing base class suppresses rapid repeat clicks.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                melmeBexVideoActivity.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.video_tv_top_function_switcher, "field 'videoTvTopFunctionSwitcher' and method 'onViewClicked'");
        melmeBexVideoActivity.videoTvTopFunctionSwitcher = Utils.castView(findRequiredView2, R.id.video_tv_top_function_switcher, "field 'videoTvTopFunctionSwitcher'", ImageView.class);
        this.viewSwitcher = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                melmeBexVideoActivity.onViewClicked(view2);
            }
        });
        // The preview surface is bound but gets no listener; any touch handling on it happens in
        // the activity, not here.
        melmeBexVideoActivity.videoSvPreview = Utils.findRequiredViewAsType(view, R.id.video_sv_preview, "field 'videoSvPreview'", SurfaceView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.video_iv_shot, "field 'videoIvShot' and method 'onViewClicked'");
        melmeBexVideoActivity.videoIvShot = Utils.castView(findRequiredView3, R.id.video_iv_shot, "field 'videoIvShot'", ImageView.class);
        this.viewShot = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                melmeBexVideoActivity.onViewClicked(view2);
            }
        });
        melmeBexVideoActivity.videoTvBottomTime = Utils.findRequiredViewAsType(view, R.id.video_tv_bottom_time, "field 'videoTvBottomTime'", TextView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        melmeBexVideoActivity.ivComponentActionBarBack = Utils.castView(findRequiredView4, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        this.viewActionBarBack = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                melmeBexVideoActivity.onViewClicked(view2);
            }
        });
        // The focus background is clickable, while the focus icon bound next is a plain View with
        // no listener.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.shot_rl_focus_bg, "field 'shotRlFocusBg' and method 'onViewClicked'");
        melmeBexVideoActivity.shotRlFocusBg = Utils.castView(findRequiredView5, R.id.shot_rl_focus_bg, "field 'shotRlFocusBg'", RelativeLayout.class);
        this.viewFocusBg = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                melmeBexVideoActivity.onViewClicked(view2);
            }
        });
        melmeBexVideoActivity.shotRlFocusIcon = Utils.findRequiredView(view, R.id.shot_rl_focus_icon, "field 'shotRlFocusIcon'");
        melmeBexVideoActivity.shotTvZoom = Utils.findRequiredViewAsType(view, R.id.shot_tv_zoom, "field 'shotTvZoom'", TextView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.video_v_hide, "field 'videoVHide' and method 'onViewClicked'");
        // Assigned without castView because the field is a plain View, so no type check happens
        // for this id.
        melmeBexVideoActivity.videoVHide = findRequiredView6;
        this.viewHide = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                melmeBexVideoActivity.onViewClicked(view2);
            }
        });
        // The cover is another untyped, non-clickable view; unbind still nulls it like the typed
        // fields.
        melmeBexVideoActivity.videoCover = Utils.findRequiredView(view, R.id.video_cover, "field 'videoCover'");
        View findRequiredView7 = Utils.findRequiredView(view, R.id.video_tv_top_function_hide, "field 'videoTvTopFunctionHide' and method 'onViewClicked'");
        // This id must resolve to a LinearLayout, unlike the other top-function controls, which
        // are ImageViews.
        melmeBexVideoActivity.videoTvTopFunctionHide = Utils.castView(findRequiredView7, R.id.video_tv_top_function_hide, "field 'videoTvTopFunctionHide'", LinearLayout.class);
        this.viewTopFunctionHide = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                melmeBexVideoActivity.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MelmeBexVideoActivity melmeBexVideoActivity = this.target;
        // A second unbind finds target already null and throws instead of touching the nulled
        // fields and listener references again.
        if (melmeBexVideoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent before the activity's fields are
        // released.
        this.target = null;
        melmeBexVideoActivity.videoTvTopFunctionFlashlight = null;
        melmeBexVideoActivity.videoTvTopFunctionSwitcher = null;
        melmeBexVideoActivity.videoSvPreview = null;
        melmeBexVideoActivity.videoIvShot = null;
        melmeBexVideoActivity.videoTvBottomTime = null;
        melmeBexVideoActivity.ivComponentActionBarBack = null;
        melmeBexVideoActivity.shotRlFocusBg = null;
        melmeBexVideoActivity.shotRlFocusIcon = null;
        melmeBexVideoActivity.shotTvZoom = null;
        melmeBexVideoActivity.videoVHide = null;
        melmeBexVideoActivity.videoCover = null;
        melmeBexVideoActivity.videoTvTopFunctionHide = null;
        // Listener removal relies on the view references held by the binding, not the activity
        // fields just nulled; each removed listener would otherwise keep the activity reachable
        // from its view.
        this.viewFlashlight.setOnClickListener(null);
        this.viewFlashlight = null;
        this.viewSwitcher.setOnClickListener(null);
        this.viewSwitcher = null;
        this.viewShot.setOnClickListener(null);
        this.viewShot = null;
        this.viewActionBarBack.setOnClickListener(null);
        this.viewActionBarBack = null;
        this.viewFocusBg.setOnClickListener(null);
        this.viewFocusBg = null;
        this.viewHide.setOnClickListener(null);
        this.viewHide = null;
        this.viewTopFunctionHide.setOnClickListener(null);
        this.viewTopFunctionHide = null;
    }
}
