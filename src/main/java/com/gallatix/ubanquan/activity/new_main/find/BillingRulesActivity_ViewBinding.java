/*
 * Butter Knife binder for BillingRulesActivity: the constructor writes the title and the five fee
 * tip text views into the activity's fields. It wires the back icon to finish the activity
 * directly, without calling any handler on the activity. unbind() clears those fields and removes
 * the back listener, and it throws if called again.
 */
package com.gallatix.ubanquan.activity.new_main.find;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class BillingRulesActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(); a null value means the bindings were already cleared.
     */
    public BillingRulesActivity target;

    /**
     * The only view with a listener; kept so unbind() can detach it.
     */
    public View viewSource;

    @UiThread
    public BillingRulesActivity_ViewBinding(final BillingRulesActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing or the view is not a
        // TextView, naming the field in the message.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_ComponentActionBar_title, "field 'tvComponentActionBarTitle'", TextView.class);

        target.billing_rule_withdrawe_tip = Utils.findRequiredViewAsType(source, R.id.billing_rule_withdrawe_tip, "field 'billing_rule_withdrawe_tip'", TextView.class);
        target.billing_rule_music_forensics_tip = Utils.findRequiredViewAsType(source, R.id.billing_rule_music_forensics_tip, "field 'billing_rule_music_forensics_tip'", TextView.class);
        target.billing_rule_ixbelio_tip = Utils.findRequiredViewAsType(source, R.id.billing_rule_ixbelio_tip, "field 'billing_rule_ixbelio_tip'", TextView.class);
        target.billing_rule_blockchain_deposit_certificate_tip = Utils.findRequiredViewAsType(source, R.id.billing_rule_blockchain_deposit_certificate_tip, "field 'billing_rule_blockchain_deposit_certificate_tip'", TextView.class);
        target.billing_rule_nft_trade_tip = Utils.findRequiredViewAsType(source, R.id.billing_rule_nft_trade_tip, "field 'billing_rule_nft_trade_tip'", TextView.class);

        // The description says method 'onClick', but the listener below calls finish() on the
        // activity itself.
        viewSource = Utils.findRequiredView(source, R.id.iv_ComponentActionBar_back, "method 'onClick'");
        // Debouncing drops rapid repeat taps so finish() is not called twice from one gesture.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BillingRulesActivity target = this.target;
        // A second unbind() throws instead of running the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;

        target.billing_rule_withdrawe_tip = null;
        target.billing_rule_music_forensics_tip = null;
        target.billing_rule_ixbelio_tip = null;
        target.billing_rule_blockchain_deposit_certificate_tip = null;
        target.billing_rule_nft_trade_tip = null;

        // Removing the listener lets the back icon stop holding a reference to the activity.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
