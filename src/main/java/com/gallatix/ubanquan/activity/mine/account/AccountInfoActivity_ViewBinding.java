/*
 * Wires the account info page's layout views into the activity's public fields and routes clicks
 * on the title and back views to onViewClicked. unbind undoes all of this. The constructor looks
 * up each id in the source view and casts it to the field's type. The title view is both stored in
 * a field and given a click listener, while the back view only gets a listener. Both clicked views
 * are kept here so unbind can remove their listeners. unbind works once; a second call throws.
 */
package com.gallatix.ubanquan.activity.mine.account;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  public AccountInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  public View titleView;

  /**
   * The back view has no field in the activity, so this reference is the only one unbind can use
   * to remove its listener.
   */
  public View backView;

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id; castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    // ButterKnife's debouncing listener ignores a click that follows another before the next
    // frame, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining field is looked up and typed in one call; a missing id or wrong type fails
    // here rather than on first use.
    target.accountInfoTvBaseAccountValue = Utils.findRequiredViewAsType(source, R.id.account_info_tv_base_account_value, "field 'accountInfoTvBaseAccountValue'", TextView.class);
    target.accountInfoTvBaseTimeValue = Utils.findRequiredViewAsType(source, R.id.account_info_tv_base_time_value, "field 'accountInfoTvBaseTimeValue'", TextView.class);
    target.accountInfoTvBaseIDValue = Utils.findRequiredViewAsType(source, R.id.account_info_tv_base_ID_value, "field 'accountInfoTvBaseIDValue'", TextView.class);
    target.accountInfoTvNameAuthSubjectValue = Utils.findRequiredViewAsType(source, R.id.account_info_tv_name_auth_subject_value, "field 'accountInfoTvNameAuthSubjectValue'", TextView.class);
    target.accountInfoTvNameAuthTypeValue = Utils.findRequiredViewAsType(source, R.id.account_info_tv_name_auth_type_value, "field 'accountInfoTvNameAuthTypeValue'", TextView.class);
    target.accountInfoTvNameAuthIDValue = Utils.findRequiredViewAsType(source, R.id.account_info_tv_name_auth_ID_value, "field 'accountInfoTvNameAuthIDValue'", TextView.class);
    target.accountNameRl = Utils.findRequiredViewAsType(source, R.id.account_name_rl, "field 'accountNameRl'", RelativeLayout.class);
    // Looked up only for its click, since the activity has no field for the back icon.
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
    AccountInfoActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind throws at this check instead of
    // working on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field in the activity so it no longer holds views after the layout is
    // released.
    target.tvComponentActionBarTitle = null;
    target.accountInfoTvBaseAccountValue = null;
    target.accountInfoTvBaseTimeValue = null;
    target.accountInfoTvBaseIDValue = null;
    target.accountInfoTvNameAuthSubjectValue = null;
    target.accountInfoTvNameAuthTypeValue = null;
    target.accountInfoTvNameAuthIDValue = null;
    target.accountNameRl = null;

    // The listeners capture target, so they are removed to drop that reference from the views.
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
