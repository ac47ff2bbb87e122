/*
 * Connects AccountBalanceActivity to its inflated layout. The constructor looks up required views
 * in source, assigns the three TextView fields on the target, and attaches debounced click
 * listeners to five views that all call target.onViewClicked. unbind reverses this: it clears the
 * target's fields and the listeners, and it refuses to run twice.
 */
package com.gallatix.ubanquan.activity.new_main.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

/**
 * 账户余额
 */
public class AccountBalanceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to mean the bindings were
     * already cleared.
     */
    public AccountBalanceActivity target;

    /**
     * The clickable views are kept only so unbind can detach their listeners; back, charge and the
     * two prompt views have no field on the activity.
     */
    public View viewBack;

    public View viewRigthTitle;

    public View viewCharge;

    public View viewPromptRefresh;

    public View viewPromptHelp;

    /**
     * Butter Knife's required lookups throw if the layout lacks any of these ids, so the
     * activity's layout must contain all seven.
     */
    @UiThread
    public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view in turn.
        View view;
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        target.accountBalancePriceUnit = Utils.findRequiredViewAsType(source, R.id.account_balance_price_unit, "field 'accountBalancePriceUnit'", TextView.class);
        // The right title is both a field and a click target, so it is found once as a View,
        // stored for unbind, then cast to TextView for the activity field.
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_rigth_title, "field 'tvComponentActionBarRigthTitle' and method 'onViewClicked'");
        target.tvComponentActionBarRigthTitle = Utils.castView(view, R.id.tv_component_action_bar_rigth_title, "field 'tvComponentActionBarRigthTitle'", TextView.class);
        viewRigthTitle = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps yields a
        // single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_balance_charge, "method 'onViewClicked'");
        viewCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_balance_prompt_refresh_view, "method 'onViewClicked'");
        viewPromptRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_balance_prompt_help_view, "method 'onViewClicked'");
        viewPromptHelp = view;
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
        final AccountBalanceActivity target = this.target;
        // Clearing this.target before anything else means a second unbind call throws instead of
        // touching already-null views.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.accountBalancePriceUnit = null;
        target.tvComponentActionBarRigthTitle = null;

        // Removing each listener drops the anonymous class's hold on the activity before the view
        // references are released.
        viewRigthTitle.setOnClickListener(null);
        viewRigthTitle = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCharge.setOnClickListener(null);
        viewCharge = null;
        viewPromptRefresh.setOnClickListener(null);
        viewPromptRefresh = null;
        viewPromptHelp.setOnClickListener(null);
        viewPromptHelp = null;
    }
}
