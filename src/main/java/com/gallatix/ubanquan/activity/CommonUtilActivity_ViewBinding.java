/*
 * Connects CommonUtilActivity to its layout. The constructor looks up each required view, stores
 * it in the activity's fields and gives four of them a debouncing click listener that forwards to
 * onViewClicked. The four clickable views are also kept here, so unbind can detach their listeners
 * after clearing the activity's fields. The binding can only be released once.
 */
package com.gallatix.ubanquan.activity;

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

public class CommonUtilActivity_ViewBinding implements Unbinder {
  public CommonUtilActivity target;

  /**
   * Kept so unbind can remove the click listeners. The back, delete and redo buttons have no
   * matching activity field.
   */
  public View titleView;
  public View backView;
  public View deleteView;
  public View redoView;

  @UiThread
  public CommonUtilActivity_ViewBinding(CommonUtilActivity target, View source) {
    this.target = target;

    View view;
    // The title is both a field and a click source, so it is found as a plain View, then cast, and
    // that same view gets a listener.
    view = Utils.findRequiredView(source, R.id.tvComponentActionBarTitle, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tvComponentActionBarTitle, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrvListView, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srlFresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    TextView tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tvEmptyData, "field 'tvEmptyData'", TextView.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.componentNoData, "field 'componentNoData'");
    view = Utils.findRequiredView(source, R.id.ivComponentActionBarBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.creationOperationTvDelete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.creationOperationTvRedo, "method 'onViewClicked'");
    redoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonUtilActivity target = this.target;
    // Clearing target first makes a second unbind throw before it reaches the view references that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.smrvListView = null;
    target.srlFresh = null;
    target.componentNoData = null;

    // Detaching the listeners stops taps from reaching onViewClicked on an activity whose view
    // fields are now null.
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    redoView.setOnClickListener(null);
    redoView = null;
  }
}
