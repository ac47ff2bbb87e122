/*
 * Binds the notarizing fragment's list, refresh layout, empty-state view and six status tabs from
 * the inflated layout, and routes a click on any tab to the fragment's onViewClicked. Each tab
 * view is kept in a field of its own so that unbind can remove its click listener after clearing
 * the fragment's fields. unbind works once per binding: a second call finds target null and
 * throws.
 */
package com.gallatix.ubanquan.fragment.proof;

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

public class ProofNotaringFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, whose null check relies on it.
   */
  public ProofNotaringFragment target;

  /**
   * Kept only so that unbind can detach the listener; the five fields below do the same for the
   * other tabs.
   */
  public View viewStatusAll;

  public View viewStatusNo;

  public View viewStatusCharging;

  public View viewStatusJudge;

  public View viewStatusCertReceive;

  public View viewStatusReject;

  @UiThread
  public ProofNotaringFragment_ViewBinding(final ProofNotaringFragment target, View source) {
    this.target = target;

    View view;
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    // The empty-state image and text are only looked up, not kept; a missing one makes the lookup
    // throw.
    Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'ivEmptyData'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    // The tab is found as a plain View first, so the same reference can be cast for the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.proof_notaring_status_all, "field 'proofNotaringStatusAll' and method 'onViewClicked'");
    // Throws if the view with this id is not a TextView, naming the field in the message.
    target.proofNotaringStatusAll = Utils.castView(view, R.id.proof_notaring_status_all, "field 'proofNotaringStatusAll'", TextView.class);
    viewStatusAll = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding them. All six tabs
    // share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same steps for the second tab; the next four blocks repeat them for the remaining tabs.
    view = Utils.findRequiredView(source, R.id.proof_notaring_status_no, "field 'proofNotaringStatusNo' and method 'onViewClicked'");
    target.proofNotaringStatusNo = Utils.castView(view, R.id.proof_notaring_status_no, "field 'proofNotaringStatusNo'", TextView.class);
    viewStatusNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.proof_notaring_status_charging, "field 'proofNotaringStatusCharging' and method 'onViewClicked'");
    target.proofNotaringStatusCharging = Utils.castView(view, R.id.proof_notaring_status_charging, "field 'proofNotaringStatusCharging'", TextView.class);
    viewStatusCharging = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.proof_notaring_status_judge, "field 'proofNotaringStatusJudge' and method 'onViewClicked'");
    target.proofNotaringStatusJudge = Utils.castView(view, R.id.proof_notaring_status_judge, "field 'proofNotaringStatusJudge'", TextView.class);
    viewStatusJudge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.proof_notaring_status_cert_receive, "field 'proofNotaringStatusCertReceive' and method 'onViewClicked'");
    target.proofNotaringStatusCertReceive = Utils.castView(view, R.id.proof_notaring_status_cert_receive, "field 'proofNotaringStatusCertReceive'", TextView.class);
    viewStatusCertReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.proof_notaring_status_reject, "field 'proofNotaringStatusReject' and method 'onViewClicked'");
    target.proofNotaringStatusReject = Utils.castView(view, R.id.proof_notaring_status_reject, "field 'proofNotaringStatusReject'", TextView.class);
    viewStatusReject = view;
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
    ProofNotaringFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call hits the exception above.
    this.target = null;

    target.smrvListView = null;
    target.srlFresh = null;
    target.componentNoData = null;
    target.proofNotaringStatusAll = null;
    target.proofNotaringStatusNo = null;
    target.proofNotaringStatusCharging = null;
    target.proofNotaringStatusJudge = null;
    target.proofNotaringStatusCertReceive = null;
    target.proofNotaringStatusReject = null;

    // Removing the listener drops the tab view's reference back to the fragment, and then the
    // stored view is released.
    viewStatusAll.setOnClickListener(null);
    viewStatusAll = null;
    viewStatusNo.setOnClickListener(null);
    viewStatusNo = null;
    viewStatusCharging.setOnClickListener(null);
    viewStatusCharging = null;
    viewStatusJudge.setOnClickListener(null);
    viewStatusJudge = null;
    viewStatusCertReceive.setOnClickListener(null);
    viewStatusCertReceive = null;
    viewStatusReject.setOnClickListener(null);
    viewStatusReject = null;
  }
}
