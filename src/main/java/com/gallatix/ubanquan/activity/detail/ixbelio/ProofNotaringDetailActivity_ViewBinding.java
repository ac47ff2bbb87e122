/*
 * Binds nine fields of ProofNotaringDetailActivity from source: the title, status and description
 * texts, list, refresh layout, no-data view, delete and redo buttons and the operation bar. It
 * routes clicks on the title, delete, redo and back views to onViewClicked. The four clickable
 * views are kept here so unbind can detach their listeners after nulling the fields. unbind must
 * follow the constructor and can run only once.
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

public class ProofNotaringDetailActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  public ProofNotaringDetailActivity target;

  public View titleView;

  /**
   * deleteView and redoView point to the same views the activity stores as
   * creationOperationTvDelete and creationOperationTvRedo; only these copies survive unbind until
   * their listeners are removed.
   */
  public View deleteView;

  public View redoView;

  public View backView;

  @UiThread
  public ProofNotaringDetailActivity_ViewBinding(final ProofNotaringDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the notaried screen's binding, the status and description views are stored in the
    // activity.
    target.creationDetailStatus = Utils.findRequiredViewAsType(source, R.id.creation_detail_status, "field 'creationDetailStatus'", TextView.class);
    target.creationDetailDesc = Utils.findRequiredViewAsType(source, R.id.creation_detail_desc, "field 'creationDetailDesc'", TextView.class);
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    // Only checked to exist as a TextView; not stored.
    Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    // The delete view is stored as a field and gets a listener, so one lookup serves both, and the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.creation_operation_tv_delete, "field 'creationOperationTvDelete' and method 'onViewClicked'");
    target.creationOperationTvDelete = Utils.castView(view, R.id.creation_operation_tv_delete, "field 'creationOperationTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The redo button is wired the same way, and onViewClicked tells it apart from delete only by
    // its id.
    view = Utils.findRequiredView(source, R.id.creation_operation_tv_redo, "field 'creationOperationTvRedo' and method 'onViewClicked'");
    target.creationOperationTvRedo = Utils.castView(view, R.id.creation_operation_tv_redo, "field 'creationOperationTvRedo'", TextView.class);
    redoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.creationOperationLl = Utils.findRequiredViewAsType(source, R.id.creation_operation_ll, "field 'creationOperationLl'", LinearLayout.class);
    // The back icon has no activity field, so there is no cast. The description mentions only the
    // method, and the view is kept just in backView.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
    backView = view;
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
    // Takes target into a local and clears the field before the other steps; a second call throws
    // at the next check.
    ProofNotaringDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.creationDetailStatus = null;
    target.creationDetailDesc = null;
    target.smrvListView = null;
    target.srlFresh = null;
    target.componentNoData = null;
    target.creationOperationTvDelete = null;
    target.creationOperationTvRedo = null;
    target.creationOperationLl = null;

    // Each clickable view has its listener removed before its reference here is dropped, so no
    // view keeps the activity reachable through the captured target.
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
