/*
 * Binds the title, list, refresh layout and no-data view of ProofNotariedDetailActivity from
 * source, and routes title and back clicks to its onViewClicked. unbind nulls those four fields
 * and detaches both listeners. It can run only once, because a null target marks the bindings as
 * released.
 */
package com.gallatix.ubanquan.activity.detail.ixbelio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ProofNotariedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws instead of clearing twice.
   */
  public ProofNotariedDetailActivity target;

  public View titleView;

  public View backView;

  @UiThread
  public ProofNotariedDetailActivity_ViewBinding(final ProofNotariedDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The title view is both stored in the activity and kept in titleView, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both lookups only require these TextViews to exist; the activity gets no fields for them.
    Utils.findRequiredViewAsType(source, R.id.creation_detail_status, "field 'creationDetailStatus'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_desc, "field 'creationDetailDesc'", TextView.class);
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    // componentNoData is bound as a plain View, which is enough for the visibility switching in
    // showCreations.
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    // onViewClicked finishes the activity for this id, so this listener is what closes the screen.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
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
    // Nulling this.target first makes a repeated call fail at the check above rather than touch
    // already-cleared views.
    ProofNotariedDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.smrvListView = null;
    target.srlFresh = null;
    target.componentNoData = null;

    // Detaching both listeners releases the activity captured by their anonymous classes.
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
