/*
 * Wires the activity's annotated view fields and click handler to the inflated layout. Each
 * required view is looked up by id and cast, and the lookup fails at bind time if the view is
 * absent or of the wrong type. The three bottom controls get debouncing listeners that forward to
 * onViewClicked. The constructor keeps the target and those clickable views, so that unbind can
 * clear the target's view fields and detach the listeners. unbind may run only once.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class FaceCheckVideoPreviewActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    public FaceCheckVideoPreviewActivity target;

    /**
     * Kept only so unbind can remove the listener set in the constructor.
     */
    public View viewBottomReShot;

    public View viewBottomConfirm;

    public View viewBottomPlay;

    @UiThread
    public FaceCheckVideoPreviewActivity_ViewBinding(final FaceCheckVideoPreviewActivity target, View source) {
        this.target = target;

        View view;
        target.videoSvPreview = Utils.findRequiredViewAsType(source, R.id.videoSvPreview, "field 'videoSvPreview'", SurfaceView.class);
        view = Utils.findRequiredView(source, R.id.videoPreviewTvBottomReShot, "field 'videoPreviewTvBottomReShot' and method 'onViewClicked'");
        Utils.castView(view, R.id.videoPreviewTvBottomReShot, "field 'videoPreviewTvBottomReShot'", TextView.class);
        viewBottomReShot = view;
        // The debouncing listener ignores further taps until it re-enables itself, so a rapid
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.videoPreviewTvBottomConfirm, "field 'videoPreviewTvBottomConfirm' and method 'onViewClicked'");
        Utils.castView(view, R.id.videoPreviewTvBottomConfirm, "field 'videoPreviewTvBottomConfirm'", TextView.class);
        viewBottomConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.videoPreviewRlBottom = Utils.findRequiredViewAsType(source, R.id.videoPreviewRlBottom, "field 'videoPreviewRlBottom'", RelativeLayout.class);
        // The root layout is looked up only so a layout without it fails here; the result is not
        // stored.
        Utils.findRequiredViewAsType(source, R.id.videoPreviewRlRoot, "field 'videoPreviewRlRoot'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.videoPreviewTvBottomPlay, "field 'videoPreviewTvBottomPlay' and method 'onViewClicked'");
        target.videoPreviewTvBottomPlay = Utils.castView(view, R.id.videoPreviewTvBottomPlay, "field 'videoPreviewTvBottomPlay'", ImageView.class);
        viewBottomPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.videoPreviewTvTopTime = Utils.findRequiredViewAsType(source, R.id.videoPreviewTvTopTime, "field 'videoPreviewTvTopTime'", TextView.class);
        target.progressVideo = Utils.findRequiredViewAsType(source, R.id.progressVideo, "field 'progressVideo'", SeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceCheckVideoPreviewActivity target = this.target;
        // Nulling target first makes a second call throw IllegalStateException; afterwards the
        // activity's view fields are null, and its own null checks skip them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoSvPreview = null;
        target.videoPreviewRlBottom = null;
        target.videoPreviewTvBottomPlay = null;
        target.videoPreviewTvTopTime = null;
        target.progressVideo = null;

        // Removing listeners stops the detached views from calling back into the activity after
        // unbind.
        viewBottomReShot.setOnClickListener(null);
        this.viewBottomReShot = null;
        viewBottomConfirm.setOnClickListener(null);
        this.viewBottomConfirm = null;
        viewBottomPlay.setOnClickListener(null);
        this.viewBottomPlay = null;
    }
}
