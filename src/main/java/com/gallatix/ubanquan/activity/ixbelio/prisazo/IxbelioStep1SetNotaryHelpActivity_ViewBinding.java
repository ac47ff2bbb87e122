/*
 * Binds the notary help screen's action bar to its activity. The constructor looks up the title
 * TextView and the back view in the source view and stores the title in the activity's field.
 * Clicks on both views go to the activity's onViewClicked through debouncing listeners. unbind
 * undoes this and may run only once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

/**
 * 查看公证帮助界面的视图绑定
 *
 */
public class IxbelioStep1SetNotaryHelpActivity_ViewBinding implements Unbinder {
  public IxbelioStep1SetNotaryHelpActivity target;

  /**
   * Kept so unbind can remove the title's click listener after the activity's own field has been
   * nulled.
   */
  public View titleView;

  public View backView;

  @UiThread
  public IxbelioStep1SetNotaryHelpActivity_ViewBinding(final IxbelioStep1SetNotaryHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
    backView = view;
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
    IxbelioStep1SetNotaryHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;

    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
