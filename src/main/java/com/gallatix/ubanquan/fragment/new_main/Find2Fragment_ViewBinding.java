/*
 * Binds the views of Find2Fragment's layout into the fragment's fields and wires five clickable
 * views to its onViewClicked handler. The constructor must run on the UI thread after the layout
 * is inflated. Each lookup throws if its view is missing or has the wrong type, and the error
 * message names the field or method. The five clicked views are also kept in this object's own
 * fields so that unbind can later detach their listeners and drop every reference. After unbind,
 * the binding cannot be used again.
 */
package com.gallatix.ubanquan.fragment.new_main;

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

public class Find2Fragment_ViewBinding implements Unbinder {
  public Find2Fragment target;

  /**
   * Clicked views kept only so unbind can clear their listeners; each of these five is set once in
   * the constructor and set back to null in unbind.
   */
  public View view2131363298;

  public View view2131363300;

  public View view2131363299;

  public View view2131363301;

  public View view2131363953;

  @UiThread
  public Find2Fragment_ViewBinding(final Find2Fragment target, View source) {
    this.target = target;

    View view;
    target.componentNoData = Utils.findRequiredView(source, R.id.componentNoData, "field 'componentNoData'");
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_ListView, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    // One lookup serves both the field and the listener: the view is found once, cast to TextView
    // for the field, stored for unbind, then given a debouncing listener that forwards the clicked
    // view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.nft_find_condition2_comprehensive, "field 'nftFindCondition2Comprehensive' and method 'onViewClicked'");
    target.nftFindCondition2Comprehensive = Utils.castView(view, R.id.nft_find_condition2_comprehensive, "field 'nftFindCondition2Comprehensive'", TextView.class);
    view2131363298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nft_find_condition2_price, "field 'nftFindCondition2Price' and method 'onViewClicked'");
    target.nftFindCondition2Price = Utils.castView(view, R.id.nft_find_condition2_price, "field 'nftFindCondition2Price'", TextView.class);
    view2131363300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nft_find_condition2_newest, "field 'nftFindCondition2Newest' and method 'onViewClicked'");
    target.nftFindCondition2Newest = Utils.castView(view, R.id.nft_find_condition2_newest, "field 'nftFindCondition2Newest'", TextView.class);
    view2131363299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and tv_bottom get listeners but no fragment field, so the fragment reaches them
    // only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.nft_find_condition2_extra, "method 'onViewClicked'");
    view2131363301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom, "method 'onViewClicked'");
    view2131363953 = view;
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
    Find2Fragment target = this.target;
    // A second unbind fails here instead of quietly doing nothing, because target is cleared
    // before anything else on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentNoData = null;
    target.smrvListView = null;
    target.srlFresh = null;
    target.nftFindCondition2Comprehensive = null;
    target.nftFindCondition2Price = null;
    target.nftFindCondition2Newest = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // handler that calls into the fragment.
    view2131363298.setOnClickListener(null);
    view2131363298 = null;
    view2131363300.setOnClickListener(null);
    view2131363300 = null;
    view2131363299.setOnClickListener(null);
    view2131363299 = null;
    view2131363301.setOnClickListener(null);
    view2131363301 = null;
    view2131363953.setOnClickListener(null);
    view2131363953 = null;
  }
}
