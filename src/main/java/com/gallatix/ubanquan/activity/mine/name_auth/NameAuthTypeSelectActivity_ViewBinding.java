/*
 * Binds the authentication-type screen's title and its two choice layouts into
 * NameAuthTypeSelectActivity. Clicks on the personal entry, the company entry and the back button
 * go to its onViewClicked. The constructor finds and casts each view under the root and keeps the
 * clickable ones in fields. unbind, called once afterwards, removes those listeners and clears the
 * activity's fields.
 */
package com.gallatix.ubanquan.activity.mine.name_auth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class NameAuthTypeSelectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  public NameAuthTypeSelectActivity target;

  public View personalView;

  public View companyView;

  public View actionBarBackView;

  @UiThread
  public NameAuthTypeSelectActivity_ViewBinding(final NameAuthTypeSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // A missing id makes the lookup throw, and a view that is not a LinearLayout makes the cast
    // throw. Either message names the field and the method involved.
    view = Utils.findRequiredView(source, R.id.name_auth_type_personal, "field 'nameAuthTypePersonal' and method 'onViewClicked'");
    target.nameAuthTypePersonal = Utils.castView(view, R.id.name_auth_type_personal, "field 'nameAuthTypePersonal'", LinearLayout.class);
    personalView = view;
    // All three listeners forward to the same onViewClicked, which picks its action from the
    // clicked view's id. The debouncing base ignores a repeat tap that arrives before the previous
    // one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_auth_type_company, "field 'nameAuthTypeCompany' and method 'onViewClicked'");
    target.nameAuthTypeCompany = Utils.castView(view, R.id.name_auth_type_company, "field 'nameAuthTypeCompany'", LinearLayout.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bar_back, "method 'onViewClicked'");
    actionBarBackView = view;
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
    NameAuthTypeSelectActivity target = this.target;
    // A second call throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.nameAuthTypePersonal = null;
    target.nameAuthTypeCompany = null;

    // Detaching each listener drops its captured reference to the activity before the field is
    // cleared.
    personalView.setOnClickListener(null);
    personalView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    actionBarBackView.setOnClickListener(null);
    actionBarBackView = null;
  }
}
