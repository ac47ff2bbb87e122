/*
 * Binds the preview activity's views from a layout root: the constructor looks up each required
 * view, stores five of them in the activity's fields, and gives the re-shoot, confirm and play
 * buttons a DebouncingOnClickListener that forwards to target.onViewClicked. The three buttons are
 * kept so unbind can detach their listeners. unbind clears target and throws if target is already
 * null, so it can run only once.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.video;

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

public class GetEvidenceVideoPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the already-unbound marker.
   */
  public GetEvidenceVideoPreviewActivity target;

  public View reShotView;

  public View confirmView;

  public View playView;

  @UiThread
  public GetEvidenceVideoPreviewActivity_ViewBinding(final GetEvidenceVideoPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.videoSvPreview = Utils.findRequiredViewAsType(source, R.id.video_sv_preview, "field 'videoSvPreview'", SurfaceView.class);
    // Re-shoot and confirm are looked up and type-checked as TextView but only kept here for their
    // listeners, not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.video_preview_tv_bottom_re_shot, "field 'videoPreviewTvBottomReShot' and method 'onViewClicked'");
    Utils.castView(view, R.id.video_preview_tv_bottom_re_shot, "field 'videoPreviewTvBottomReShot'", TextView.class);
    reShotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_preview_tv_bottom_confirm, "field 'videoPreviewTvBottomConfirm' and method 'onViewClicked'");
    Utils.castView(view, R.id.video_preview_tv_bottom_confirm, "field 'videoPreviewTvBottomConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoPreviewRlBottom = Utils.findRequiredViewAsType(source, R.id.video_preview_rl_bottom, "field 'videoPreviewRlBottom'", RelativeLayout.class);
    // The root layout is checked for presence and type, and the result is discarded.
    Utils.findRequiredViewAsType(source, R.id.video_preview_rl_root, "field 'videoPreviewRlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.video_preview_tv_bottom_play, "field 'videoPreviewTvBottomPlay' and method 'onViewClicked'");
    target.videoPreviewTvBottomPlay = Utils.castView(view, R.id.video_preview_tv_bottom_play, "field 'videoPreviewTvBottomPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoPreviewTvTopTime = Utils.findRequiredViewAsType(source, R.id.video_preview_tv_top_time, "field 'videoPreviewTvTopTime'", TextView.class);
    target.progressVideo = Utils.findRequiredViewAsType(source, R.id.progress_video, "field 'progressVideo'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetEvidenceVideoPreviewActivity target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity checks most of these fields for null before use and finds videoSvPreview and
    // videoPreviewRlBottom again with findViewById when they are null.
    target.videoSvPreview = null;
    target.videoPreviewRlBottom = null;
    target.videoPreviewTvBottomPlay = null;
    target.videoPreviewTvTopTime = null;
    target.progressVideo = null;

    reShotView.setOnClickListener(null);
    reShotView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    playView.setOnClickListener(null);
    playView = null;
  }
}
