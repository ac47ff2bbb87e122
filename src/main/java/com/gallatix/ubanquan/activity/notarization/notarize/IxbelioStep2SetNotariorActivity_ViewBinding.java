/*
 * Connects the notary list screen's layout to its activity. The constructor fills the activity's
 * five view fields from the source view. It attaches debouncing click listeners to the next button
 * and the back view, and both forward to onViewClicked. unbind nulls those fields and listeners,
 * which is why the activity null-checks its views; a second unbind throws because target is
 * already cleared.
 */
package com.gallatix.ubanquan.activity.notarization.notarize;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 设置代办人列表的视图绑定
 *
 */
public class IxbelioStep2SetNotariorActivity_ViewBinding implements Unbinder {
  public IxbelioStep2SetNotariorActivity target;

  public View nextView;
  public View backView;

  @UiThread
  public IxbelioStep2SetNotariorActivity_ViewBinding(final IxbelioStep2SetNotariorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it. It fails with the quoted description
    // if the id is absent or the view has another type.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    view = Utils.findRequiredView(source, R.id.ixbelio_step_2_set_notarior_next, "field 'ixbelioStep2SetNotariorNext' and method 'onViewClicked'");
    target.ixbelioStep2SetNotariorNext = Utils.castView(view, R.id.ixbelio_step_2_set_notarior_next, "field 'ixbelioStep2SetNotariorNext'", TextView.class);
    // Kept in its own field so unbind can remove the listener after the activity's field has been
    // nulled.
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IxbelioStep2SetNotariorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.smrvListView = null;
    target.srlFresh = null;
    target.componentNoData = null;
    target.ixbelioStep2SetNotariorNext = null;

    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
