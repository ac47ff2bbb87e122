/*
 * Binds the trade-detail screen's title, icon, amount, name and eight detail rows into
 * TradeDetailActivity. Clicks on the title and on the back button go to its onViewClicked. The
 * constructor finds and casts each required view under the root and keeps the two clickable views
 * in fields. unbind may run only once, after the constructor; it removes their listeners and sets
 * the activity's view fields back to null.
 */
package com.gallatix.ubanquan.activity.mine.transaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class TradeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  public TradeDetailActivity target;

  /**
   * Held only so unbind can remove the title's click listener.
   */
  public View titleView;

  public View actionBarBackView;

  @UiThread
  public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The title is both a field and a click source, so it is found once as a plain View and then
    // cast, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup throws if the id is missing or the view is not of the given type, so the layout
    // must contain every one of these views.
    target.transactionDetailIcon = Utils.findRequiredViewAsType(source, R.id.transaction_detail_icon, "field 'transactionDetailIcon'", ImageView.class);
    target.transactionDetailValue = Utils.findRequiredViewAsType(source, R.id.transaction_detail_value, "field 'transactionDetailValue'", TextView.class);
    target.transactionDetailName = Utils.findRequiredViewAsType(source, R.id.transaction_detail_name, "field 'transactionDetailName'", TextView.class);
    // This lookup only checks that a TextView with this id exists. Its result is not kept, and
    // unbind has nothing to clear for it.
    Utils.findRequiredViewAsType(source, R.id.transaction_status_title, "field 'transaction_status_title'", TextView.class);
    target.transaction_payer_title = Utils.findRequiredViewAsType(source, R.id.transaction_payer_title, "field 'transaction_payer_title'", TextView.class);
    target.transaction_pay_account_title = Utils.findRequiredViewAsType(source, R.id.transaction_pay_account_title, "field 'transaction_pay_account_title'", TextView.class);
    target.transaction_channel_title = Utils.findRequiredViewAsType(source, R.id.transaction_channel_title, "field 'transaction_channel_title'", TextView.class);
    target.transaction_way_title = Utils.findRequiredViewAsType(source, R.id.transaction_way_title, "field 'transaction_way_title'", TextView.class);
    target.transaction_time_title = Utils.findRequiredViewAsType(source, R.id.transaction_time_title, "field 'transaction_time_title'", TextView.class);
    target.transaction_beneficiary_title = Utils.findRequiredViewAsType(source, R.id.transaction_beneficiary_title, "field 'transaction_beneficiary_title'", TextView.class);
    target.transaction_receiving_account_title = Utils.findRequiredViewAsType(source, R.id.transaction_receiving_account_title, "field 'transaction_receiving_account_title'", TextView.class);
    target.transaction_business_number_title = Utils.findRequiredViewAsType(source, R.id.transaction_business_number_title, "field 'transaction_business_number_title'", TextView.class);
    // The back button has no field in the activity and is bound only for its click.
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
    TradeDetailActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.transactionDetailIcon = null;
    target.transactionDetailValue = null;
    target.transactionDetailName = null;
    target.transaction_payer_title = null;
    target.transaction_pay_account_title = null;
    target.transaction_channel_title = null;
    target.transaction_way_title = null;
    target.transaction_time_title = null;
    target.transaction_beneficiary_title = null;
    target.transaction_receiving_account_title = null;
    target.transaction_business_number_title = null;

    // Listeners are removed before the references are dropped, because each listener captures the
    // activity.
    titleView.setOnClickListener(null);
    titleView = null;
    actionBarBackView.setOnClickListener(null);
    actionBarBackView = null;
  }
}
