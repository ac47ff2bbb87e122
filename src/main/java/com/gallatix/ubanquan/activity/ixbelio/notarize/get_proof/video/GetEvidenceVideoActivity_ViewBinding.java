/*
 * Wires the video evidence capture screen's views into the activity. The constructor looks up each
 * required view under the given root and stores typed references in the activity's fields. Clicks
 * on seven of those views go through debounced listeners to the activity's single onViewClicked,
 * which receives the clicked view. Views that take clicks are also kept in this object's own
 * fields, so unbind can detach their listeners later. The constructor runs on the UI thread before
 * the activity uses those fields, and unbind may follow only once; a second call throws.
 */
package com.gallatix.ubanquan.activity.ixbelio.notarize.get_proof.video;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class GetEvidenceVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also marks whether the bindings are still live.
     */
    public GetEvidenceVideoActivity target;

    /**
     * This and the other View fields below hold the click targets only so unbind can remove their
     * listeners; each holds the same object as the matching activity field, where there is one.
     */
    public View flashlightView;

    public View switcherView;

    public View shotView;

    public View backView;

    public View focusBgView;

    public View hideView;

    public View topFunctionView;

    @UiThread
    public GetEvidenceVideoActivity_ViewBinding(final GetEvidenceVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message includes this description
        // string, so a layout lacking the view fails here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.video_tv_top_function_flashlight, "field 'videoTvTopFunctionFlashlight' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before it is assigned to the
        // activity's field.
        target.videoTvTopFunctionFlashlight = Utils.castView(view, R.id.video_tv_top_function_flashlight, "field 'videoTvTopFunctionFlashlight'", ImageView.class);
        flashlightView = view;
        // All seven listeners forward the clicked view to one handler, which must tell the targets
        // apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_tv_top_function_switcher, "field 'videoTvTopFunctionSwitcher' and method 'onViewClicked'");
        target.videoTvTopFunctionSwitcher = Utils.castView(view, R.id.video_tv_top_function_switcher, "field 'videoTvTopFunctionSwitcher'", ImageView.class);
        switcherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The preview surface is bound without a click listener.
        target.videoSvPreview = Utils.findRequiredViewAsType(source, R.id.video_sv_preview, "field 'videoSvPreview'", SurfaceView.class);
        view = Utils.findRequiredView(source, R.id.video_iv_shot, "field 'videoIvShot' and method 'onViewClicked'");
        target.videoIvShot = Utils.castView(view, R.id.video_iv_shot, "field 'videoIvShot'", ImageView.class);
        shotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.videoTvBottomTime = Utils.findRequiredViewAsType(source, R.id.video_tv_bottom_time, "field 'videoTvBottomTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shot_rl_focus_bg, "field 'shotRlFocusBg' and method 'onViewClicked'");
        target.shotRlFocusBg = Utils.castView(view, R.id.shot_rl_focus_bg, "field 'shotRlFocusBg'", RelativeLayout.class);
        focusBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Assigned as a plain View, so no type is checked.
        target.shotRlFocusIcon = Utils.findRequiredView(source, R.id.shot_rl_focus_icon, "field 'shotRlFocusIcon'");
        target.shotTvZoom = Utils.findRequiredViewAsType(source, R.id.shot_tv_zoom, "field 'shotTvZoom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.video_v_hide, "field 'videoVHide' and method 'onViewClicked'");
        // No cast is needed because the activity field accepts any View.
        target.videoVHide = view;
        hideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.videoCover = Utils.findRequiredView(source, R.id.video_iv_cover, "field 'videoCover'");
        // This view is only a click target, with no activity field, so unbind clears just its
        // listener.
        view = Utils.findRequiredView(source, R.id.video_rl_top_function, "method 'onViewClicked'");
        topFunctionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before the fields are cleared makes any repeated unbind hit the
        // exception above.
        GetEvidenceVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from keeping the unbound views reachable.
        target.videoTvTopFunctionFlashlight = null;
        target.videoTvTopFunctionSwitcher = null;
        target.videoSvPreview = null;
        target.videoIvShot = null;
        target.videoTvBottomTime = null;
        target.ivComponentActionBarBack = null;
        target.shotRlFocusBg = null;
        target.shotRlFocusIcon = null;
        target.shotTvZoom = null;
        target.videoVHide = null;
        target.videoCover = null;

        // Each anonymous listener captures the activity, so a view that outlived unbind would
        // otherwise keep it reachable.
        flashlightView.setOnClickListener(null);
        flashlightView = null;
        switcherView.setOnClickListener(null);
        switcherView = null;
        shotView.setOnClickListener(null);
        shotView = null;
        backView.setOnClickListener(null);
        backView = null;
        focusBgView.setOnClickListener(null);
        focusBgView = null;
        hideView.setOnClickListener(null);
        hideView = null;
        topFunctionView.setOnClickListener(null);
        topFunctionView = null;
    }
}
