/*
 * Binds the preview layout to MelmeBexVideoPreviewActivity. The constructor looks up each required
 * view in source, stores five of them on the target and routes clicks on the re-shoot, confirm and
 * play views to onViewClicked through debouncing listeners. The three clickable views are kept
 * here so that unbind can detach their listeners; unbind nulls the target's view fields and may
 * run only once.
 */
package com.gallatix.ubanquan.activity.saving.video;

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

public class MelmeBexVideoPreviewActivity_ViewBinding implements Unbinder {
    public MelmeBexVideoPreviewActivity target;

    public View viewReShot;
    public View viewConfirm;
    public View viewPlay;

    @UiThread
    public MelmeBexVideoPreviewActivity_ViewBinding(final MelmeBexVideoPreviewActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw when an id is missing or has another type, so layout
        // changes fail at bind time rather than later.
        target.videoSvPreview = Utils.findRequiredViewAsType(source, R.id.videoSvPreview, "field 'videoSvPreview'", SurfaceView.class);
        view = Utils.findRequiredView(source, R.id.videoPreviewTvBottomReShot, "field 'videoPreviewTvBottomReShot' and method 'onViewClicked'");
        // The cast only checks the type; the re-shoot view is not stored on the target, only kept
        // here as a plain View for unbind.
        Utils.castView(view, R.id.videoPreviewTvBottomReShot, "field 'videoPreviewTvBottomReShot'", TextView.class);
        viewReShot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.videoPreviewTvBottomConfirm, "field 'videoPreviewTvBottomConfirm' and method 'onViewClicked'");
        Utils.castView(view, R.id.videoPreviewTvBottomConfirm, "field 'videoPreviewTvBottomConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.videoPreviewRlBottom = Utils.findRequiredViewAsType(source, R.id.videoPreviewRlBottom, "field 'videoPreviewRlBottom'", RelativeLayout.class);
        // The root layout is only checked to exist with the right type; no field receives it.
        Utils.findRequiredViewAsType(source, R.id.videoPreviewRlRoot, "field 'videoPreviewRlRoot'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.videoPreviewTvBottomPlay, "field 'videoPreviewTvBottomPlay' and method 'onViewClicked'");
        target.videoPreviewTvBottomPlay = Utils.castView(view, R.id.videoPreviewTvBottomPlay, "field 'videoPreviewTvBottomPlay'", ImageView.class);
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.videoPreviewTvTopTime = Utils.findRequiredViewAsType(source, R.id.videoPreviewTvTopTime, "field 'videoPreviewTvTopTime'", TextView.class);
        target.progressVideo = Utils.findRequiredViewAsType(source, R.id.progressVideo, "field 'progressVideo'", SeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MelmeBexVideoPreviewActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoSvPreview = null;
        target.videoPreviewRlBottom = null;
        target.videoPreviewTvBottomPlay = null;
        target.videoPreviewTvTopTime = null;
        target.progressVideo = null;

        // Listeners are removed from the kept views so that they stop calling into the activity
        // after unbinding.
        viewReShot.setOnClickListener(null);
        viewReShot = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
    }
}
