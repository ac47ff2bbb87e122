/*
 * ButterKnife binding for the selector activity. The constructor looks up each required view in
 * source, stores the ones the activity keeps as fields, and routes clicks on the outside area, the
 * confirm button and the cancel row to the activity's single onClick. unbind reverses this and may
 * be called only once.
 */
package com.gallatix.ubanquan.dialog.my_synthesis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MySnthesisActivitySelectDialog_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the binding as cleared.
   */
  public MySnthesisActivitySelectDialog target;

  /**
   * The click-wired views are kept here only so that unbind can remove their listeners.
   */
  public View cancelLayoutView;

  public View chipButtonView;

  public View popVAreaLayoutView;

  @UiThread
  public MySnthesisActivitySelectDialog_ViewBinding(final MySnthesisActivitySelectDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pop_v_area_layout, "field 'popVAreaLayout' and method 'onClick'");
    target.popVAreaLayout = view;
    popVAreaLayoutView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ll_synthesis_chip_button, "field 'dialogLlSynthesisChipButton' and method 'onClick'");
    // The confirm row and the cancel row are only checked to be LinearLayouts; the activity has no
    // fields for them.
    Utils.castView(view, R.id.dialog_ll_synthesis_chip_button, "field 'dialogLlSynthesisChipButton'", LinearLayout.class);
    chipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dialogTvSynthesisChipCancelTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_synthesis_chip_cancel_title, "field 'dialogTvSynthesisChipCancelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_ll_synthesis_chip_cancel_layout, "field 'dialogLlSynthesisChipCancelLayout' and method 'onClick'");
    Utils.castView(view, R.id.dialog_ll_synthesis_chip_cancel_layout, "field 'dialogLlSynthesisChipCancelLayout'", LinearLayout.class);
    cancelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dialogLlSynthesisChipRecycleList = Utils.findRequiredViewAsType(source, R.id.dialog_ll_synthesis_chip_recycle_list, "field 'dialogLlSynthesisChipRecycleList'", SwipeMenuRecyclerView.class);
    target.dialogVsrlSynthesisChipRefresh = Utils.findRequiredViewAsType(source, R.id.dialog_vsrl_synthesis_chip_refresh, "field 'dialogVsrlSynthesisChipRefresh'", VerticalSwipeRefreshLayout.class);
    // This view is looked up only so that binding fails early if the layout lacks it or it is not
    // a LinearLayout.
    Utils.findRequiredViewAsType(source, R.id.outside, "field 'outside'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySnthesisActivitySelectDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTvSynthesisChipCancelTitle = null;
    target.dialogLlSynthesisChipRecycleList = null;
    target.dialogVsrlSynthesisChipRefresh = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    popVAreaLayoutView.setOnClickListener(null);
    popVAreaLayoutView = null;
    chipButtonView.setOnClickListener(null);
    chipButtonView = null;
    cancelLayoutView.setOnClickListener(null);
    cancelLayoutView = null;
  }
}
