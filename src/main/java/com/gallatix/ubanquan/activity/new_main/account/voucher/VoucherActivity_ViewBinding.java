/*
 * Binds VoucherActivity's views for ButterKnife. The constructor looks up each required view by id
 * in source, stores it in the activity's fields, and routes clicks on the empty-state text and the
 * back button to onViewClicked. unbind undoes this once, nulling the fields and removing both
 * click listeners.
 */
package com.gallatix.ubanquan.activity.new_main.account.voucher;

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

public class VoucherActivity_ViewBinding implements Unbinder {
  public VoucherActivity target;

  public View tvEmptyData2View;

  public View backButtonView;

  @UiThread
  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed forms throw if the id is missing from the layout or, for the
    // typed ones, if the view has the wrong class.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    // tv_empty_data2 is both a field and a click target, so the raw view is kept in
    // tvEmptyData2View so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_empty_data2, "field 'tvEmptyData2' and method 'onViewClicked'");
    target.tvEmptyData2 = Utils.castView(view, R.id.tv_empty_data2, "field 'tvEmptyData2'", TextView.class);
    tvEmptyData2View = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_action_bar_back, "method 'onViewClicked'");
    backButtonView = view;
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
    VoucherActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.componentNoData = null;
    target.tvEmptyData = null;
    target.tvEmptyData2 = null;
    target.smrvListView = null;
    target.srlFresh = null;

    tvEmptyData2View.setOnClickListener(null);
    tvEmptyData2View = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
