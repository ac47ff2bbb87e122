/*
 * Connects the activity's annotated view fields to the inflated layout and sends clicks on the
 * shot and back buttons to onViewClicked. The constructor looks up each view by id, casts it and
 * assigns it; unbind clears the fields and listeners and may be called only once.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check;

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

public class FaceCheckVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public FaceCheckVideoActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View viewVideoIvShot;

  public View viewIvComponentActionBarBack;

  @UiThread
  public FaceCheckVideoActivity_ViewBinding(final FaceCheckVideoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired lookups throw if the id is missing from the layout.
    target.videoSvPreview = Utils.findRequiredViewAsType(source, R.id.video_sv_preview, "field 'videoSvPreview'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.video_iv_shot, "field 'videoIvShot' and method 'onViewClicked'");
    target.videoIvShot = Utils.castView(view, R.id.video_iv_shot, "field 'videoIvShot'", ImageView.class);
    viewVideoIvShot = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap cannot start and stop recording at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    viewIvComponentActionBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shotRlFocusBg = Utils.findRequiredViewAsType(source, R.id.shot_rl_focus_bg, "field 'shotRlFocusBg'", RelativeLayout.class);
    target.videoTvHint = Utils.findRequiredViewAsType(source, R.id.video_tv_hint, "field 'videoTvHint'", TextView.class);
    target.videoTvBottomTime = Utils.findRequiredViewAsType(source, R.id.video_tv_bottom_time, "field 'videoTvBottomTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceCheckVideoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's null checks on these views rely on their being cleared here.
    target.videoSvPreview = null;
    target.videoIvShot = null;
    target.ivComponentActionBarBack = null;
    target.shotRlFocusBg = null;
    target.videoTvHint = null;
    target.videoTvBottomTime = null;

    viewVideoIvShot.setOnClickListener(null);
    viewVideoIvShot = null;
    viewIvComponentActionBarBack.setOnClickListener(null);
    viewIvComponentActionBarBack = null;
  }
}
