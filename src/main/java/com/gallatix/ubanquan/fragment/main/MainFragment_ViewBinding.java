/*
 * Binds MainFragment's views from the inflated layout: it looks each id up in source, stores the
 * pager and both tiles in the fragment's fields, and sends clicks on the two tiles, the root and
 * the title to onViewClicked through debouncing listeners. The clicked views are also kept here so
 * unbind can detach their listeners. unbind works once, nulls the fragment's bound fields and
 * throws if called again.
 */
package com.gallatix.ubanquan.fragment.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  public View savingRlView;

  public View ktvSavingRlView;

  public View rootView;

  public View actionBarTitleView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when an id is absent from the layout, so
    // all of these views must exist.
    target.mainVpList = Utils.findRequiredViewAsType(source, R.id.mainVpList, "field 'mainVpList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mainFragmentSavingRl, "field 'mainFragmentSavingRl' and method 'onViewClicked'");
    target.mainFragmentSavingRl = Utils.castView(view, R.id.mainFragmentSavingRl, "field 'mainFragmentSavingRl'", RelativeLayout.class);
    savingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainFragmentKtvSavingRl, "field 'mainFragmentKtvSavingRl' and method 'onViewClicked'");
    target.mainFragmentKtvSavingRl = Utils.castView(view, R.id.mainFragmentKtvSavingRl, "field 'mainFragmentKtvSavingRl'", RelativeLayout.class);
    ktvSavingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root and title views are kept here only to clear their listeners later; no fragment
    // field holds them.
    view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComponentActionBarTitle, "method 'onViewClicked'");
    actionBarTitleView = view;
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
    MainFragment target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainVpList = null;
    target.mainFragmentSavingRl = null;
    target.mainFragmentKtvSavingRl = null;

    // Listeners are removed so the views no longer point back to the fragment after unbinding.
    savingRlView.setOnClickListener(null);
    savingRlView = null;
    ktvSavingRlView.setOnClickListener(null);
    ktvSavingRlView = null;
    rootView.setOnClickListener(null);
    rootView = null;
    actionBarTitleView.setOnClickListener(null);
    actionBarTitleView = null;
  }
}
