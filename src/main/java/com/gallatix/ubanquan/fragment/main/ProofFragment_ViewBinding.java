/*
 * Butter Knife binding for ProofFragment. The constructor looks up required views in source,
 * writes the tab labels and indicators into the fragment's fields, and wires four click targets to
 * onViewClicked. unbind reverses this by clearing the fragment's fields and the listeners, and it
 * may run only once per binding.
 */
package com.gallatix.ubanquan.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class ProofFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public ProofFragment target;

  /**
   * The click targets are kept only so that unbind can detach their listeners.
   */
  public View viewProofSaveRl;

  public View viewRoot;

  public View viewProofNotaringRl;

  public View viewProofNotariedRl;

  @UiThread
  public ProofFragment_ViewBinding(final ProofFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the AsType variants also check the
    // view's class.
    target.proofSaveV = Utils.findRequiredView(source, R.id.proofSaveV, "field 'proofSaveV'");
    target.proofNotaringV = Utils.findRequiredView(source, R.id.proofNotaringV, "field 'proofNotaringV'");
    target.proofNotariedV = Utils.findRequiredView(source, R.id.proofNotariedV, "field 'proofNotariedV'");
    target.proofSaveTv = Utils.findRequiredViewAsType(source, R.id.proofSaveTv, "field 'proofSaveTv'", TextView.class);
    target.proofNotaringTv = Utils.findRequiredViewAsType(source, R.id.proofNotaringTv, "field 'proofNotaringTv'", TextView.class);
    target.proofNotariedTv = Utils.findRequiredViewAsType(source, R.id.proofNotariedTv, "field 'proofNotariedTv'", TextView.class);
    // The container is only checked for presence and type; the result is not stored anywhere.
    Utils.findRequiredViewAsType(source, R.id.flProofFragmentContainer, "field 'flProofFragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.proofSaveRl, "method 'onViewClicked'");
    viewProofSaveRl = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.proofNotaringRl, "method 'onViewClicked'");
    viewProofNotaringRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.proofNotariedRl, "method 'onViewClicked'");
    viewProofNotariedRl = view;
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
    ProofFragment target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proofSaveV = null;
    target.proofNotaringV = null;
    target.proofNotariedV = null;
    target.proofSaveTv = null;
    target.proofNotaringTv = null;
    target.proofNotariedTv = null;

    // The listeners are removed so the views no longer reach the fragment through them.
    viewProofSaveRl.setOnClickListener(null);
    viewProofSaveRl = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewProofNotaringRl.setOnClickListener(null);
    viewProofNotaringRl = null;
    viewProofNotariedRl.setOnClickListener(null);
    viewProofNotariedRl = null;
  }
}
