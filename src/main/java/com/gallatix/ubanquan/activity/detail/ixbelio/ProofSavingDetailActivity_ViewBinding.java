/*
 * Binds the views of ProofSavingDetailActivity from a source view into the activity's fields and
 * routes clicks on four views to the activity's onViewClicked. The constructor looks up each view
 * by id and assigns it to the target's field. It then attaches a debouncing click listener to the
 * title, delete, redo and back views and keeps a reference to each. unbind reverses this: it nulls
 * the target's view fields, removes the four listeners and drops the stored views. It can run only
 * once per instance.
 */
package com.gallatix.ubanquan.activity.detail.ixbelio;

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

public class ProofSavingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind reads it and then clears it, so it also marks
   * whether unbind has already run.
   */
  public ProofSavingDetailActivity target;

  /**
   * The four clickable views are kept only so that unbind can detach their listeners; each
   * anonymous listener holds the target activity.
   */
  public View titleView;

  public View deleteView;

  public View redoView;

  public View backView;

  /**
   * Each required lookup throws if the id is missing from the source view, and castView or
   * findRequiredViewAsType also throws if the view is not the expected class. A layout that lacks
   * any of these ids therefore fails here rather than later, when a field is used.
   */
  @UiThread
  public ProofSavingDetailActivity_ViewBinding(final ProofSavingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The title is both a bound field and a click source, so it goes through findRequiredView plus
    // castView, and the raw view is kept in titleView.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.creationDetailStatus = Utils.findRequiredViewAsType(source, R.id.creation_detail_status, "field 'creationDetailStatus'", TextView.class);
    target.creationDetailDesc = Utils.findRequiredViewAsType(source, R.id.creation_detail_desc, "field 'creationDetailDesc'", TextView.class);
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    // Bound as a plain View with no cast, because the field only needs View behaviour.
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    view = Utils.findRequiredView(source, R.id.creation_operation_tv_delete, "field 'creationOperationTvDelete' and method 'onViewClicked'");
    target.creationOperationTvDelete = Utils.castView(view, R.id.creation_operation_tv_delete, "field 'creationOperationTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.creation_operation_tv_redo, "field 'creationOperationTvRedo' and method 'onViewClicked'");
    target.creationOperationTvRedo = Utils.castView(view, R.id.creation_operation_tv_redo, "field 'creationOperationTvRedo'", TextView.class);
    redoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.creationOperationLl = Utils.findRequiredViewAsType(source, R.id.creation_operation_ll, "field 'creationOperationLl'", LinearLayout.class);
    // The back view is bound only to the click method and has no field on the target, so backView
    // is the only reference to it here.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
    backView = view;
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
    ProofSavingDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled so the activity no longer holds its views after unbinding.
    target.tvComponentActionBarTitle = null;
    target.creationDetailStatus = null;
    target.creationDetailDesc = null;
    target.smrvListView = null;
    target.srlFresh = null;
    target.componentNoData = null;
    target.creationOperationTvDelete = null;
    target.creationOperationTvRedo = null;
    target.creationOperationLl = null;

    // Listeners are removed before the references are dropped; otherwise each view would keep its
    // listener and, through it, the target activity.
    titleView.setOnClickListener(null);
    titleView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    redoView.setOnClickListener(null);
    redoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
