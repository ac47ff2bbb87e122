/*
 * Wires the activity's views by id and sends clicks on the add area, the submit text and the back
 * icon to onViewClicked through debouncing listeners. The constructor fills the target's fields
 * and keeps each clicked view, so unbind can clear the listeners later. unbind can run only once.
 */
package com.gallatix.ubanquan.activity.ixbelio.append;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AppendMaterialActivity_ViewBinding implements Unbinder {
  public AppendMaterialActivity target;

  public View addView;

  public View submitView;

  public View backView;

  @UiThread
  public AppendMaterialActivity_ViewBinding(final AppendMaterialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or of the wrong type, and the quoted
    // text names the field in that error.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    target.appendContainerSmrv = Utils.findRequiredViewAsType(source, R.id.append_container_smrv, "field 'appendContainerSmrv'", SwipeMenuRecyclerView.class);
    // The add area is kept as a plain View. It fills the field and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.append_container_v_add, "field 'appendContainerVAdd' and method 'onViewClicked'");
    target.appendContainerVAdd = view;
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.append_tv_submit, "field 'appendTvSubmit' and method 'onViewClicked'");
    // Found first as a plain view and then cast, so the same view fills the field and gets the
    // listener.
    target.appendTvSubmit = Utils.castView(view, R.id.append_tv_submit, "field 'appendTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon gets only a click listener and fills no field.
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
    AppendMaterialActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.appendContainerSmrv = null;
    target.appendContainerVAdd = null;
    target.appendTvSubmit = null;

    // Removing the listeners drops their references to the activity.
    addView.setOnClickListener(null);
    addView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
