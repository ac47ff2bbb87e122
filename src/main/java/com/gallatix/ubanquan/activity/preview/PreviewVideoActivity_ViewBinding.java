/*
 * Binds the preview activity's views by id and routes clicks to its onViewClicked. The constructor
 * uses ButterKnife's required lookups, which throw when a view is missing, and it stores the three
 * clickable views. unbind then clears the activity's fields, detaches those listeners and refuses
 * a second call.
 */
package com.gallatix.ubanquan.activity.preview;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class PreviewVideoActivity_ViewBinding implements Unbinder {
  public PreviewVideoActivity target;

  /**
   * These references exist only so unbind can remove their click listeners.
   */
  public View videoSvPreviewView;

  public View videoPreviewIvPlayView;

  public View titleBackView;

  @UiThread
  public PreviewVideoActivity_ViewBinding(final PreviewVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.video_sv_preview, "field 'videoSvPreview' and method 'onViewClicked'");
    target.videoSvPreview = Utils.castView(view, R.id.video_sv_preview, "field 'videoSvPreview'", SurfaceView.class);
    videoSvPreviewView = view;
    // A debouncing listener drops rapid repeat taps, so a double tap on the video does not toggle
    // playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_preview_iv_play, "field 'videoPreviewIvPlay' and method 'onViewClicked'");
    target.videoPreviewIvPlay = Utils.castView(view, R.id.video_preview_iv_play, "field 'videoPreviewIvPlay'", ImageView.class);
    videoPreviewIvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.videoPreviewTvCurrentTime = Utils.findRequiredViewAsType(source, R.id.video_preview_tv_current_time, "field 'videoPreviewTvCurrentTime'", TextView.class);
    target.videoPreviewTvSumTime = Utils.findRequiredViewAsType(source, R.id.video_preview_tv_sum_time, "field 'videoPreviewTvSumTime'", TextView.class);
    target.progressVideo = Utils.findRequiredViewAsType(source, R.id.progress_video, "field 'progressVideo'", SeekBar.class);
    // The back button is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewVideoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoSvPreview = null;
    target.videoPreviewIvPlay = null;
    target.videoPreviewTvCurrentTime = null;
    target.videoPreviewTvSumTime = null;
    target.progressVideo = null;

    // Removing the listeners keeps the views from holding references to the activity after unbind.
    videoSvPreviewView.setOnClickListener(null);
    videoSvPreviewView = null;
    videoPreviewIvPlayView.setOnClickListener(null);
    videoPreviewIvPlayView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
