/*
 * Binds MineFragment's view fields to views in the inflated layout and sends clicks on nine views
 * to onViewClicked through debouncing listeners. The constructor looks up every view and fails if
 * one is missing. It keeps the clickable views in its own fields so that unbind can later detach
 * their listeners. unbind clears the fragment's bound fields, removes each listener and drops
 * target, and a second call throws.
 */
package com.gallatix.ubanquan.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value marks the bindings as already
     * cleared.
     */
    public MineFragment target;

    /**
     * These view fields exist so that unbind can remove the click listeners set in the
     * constructor.
     */
    public View nameAuthStatusView;

    public View accountInfoView;

    public View tradeDetailView;

    public View chargeRuleView;

    public View messageCenterView;

    public View helpCenterView;

    public View rootView;

    public View titleView;

    public View rightMenuView;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted text names the field in that error.
        target.mineFragmentHeadIcon = Utils.findRequiredViewAsType(source, R.id.mineFragmentHeadIcon, "field 'mineFragmentHeadIcon'", ImageView.class);
        target.mineFragmentPhone = Utils.findRequiredViewAsType(source, R.id.mineFragmentPhone, "field 'mineFragmentPhone'", TextView.class);
        View view;
        // The status label is both a bound field and a click target, so it is found once as a
        // plain View, cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.mineFragmentNameAuthStatus, "field 'mineFragmentNameAuthStatus' and method 'onViewClicked'");
        target.mineFragmentNameAuthStatus = Utils.castView(view, R.id.mineFragmentNameAuthStatus, "field 'mineFragmentNameAuthStatus'", TextView.class);
        nameAuthStatusView = view;
        // ButterKnife's debouncing listener drops repeat clicks that come in quick succession,
        // then passes the tapped view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineFragmentMessageValue = Utils.findRequiredViewAsType(source, R.id.mineFragmentMessageValue, "field 'mineFragmentMessageValue'", TextView.class);
        target.mineFragmentWalletValue = Utils.findRequiredViewAsType(source, R.id.mineFragmentWalletValue, "field 'mineFragmentWalletValue'", TextView.class);
        target.mineFragmentSpaceValue = Utils.findRequiredViewAsType(source, R.id.mineFragmentSpaceValue, "field 'mineFragmentSpaceValue'", TextView.class);
        target.mineFragmentSpaceUnit = Utils.findRequiredViewAsType(source, R.id.mineFragmentSpaceUnit, "field 'mineFragmentSpaceUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvComponentActionBarTitle, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tvComponentActionBarTitle, "field 'tvComponentActionBarTitle'", TextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views bound only for clicks get no fragment field, just a reference kept here.
        view = Utils.findRequiredView(source, R.id.mineFragmentAccountInfo, "method 'onViewClicked'");
        accountInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineFragmentTradeDetail, "method 'onViewClicked'");
        tradeDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineFragmentChargeRule, "method 'onViewClicked'");
        chargeRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineFragmentMessageCenter, "method 'onViewClicked'");
        messageCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineFragmentHelpCenter, "method 'onViewClicked'");
        helpCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The root id has no case in onViewClicked, so taps on it reach the switch and do nothing.
        view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivComponentActionBarRightImageMenu, "method 'onViewClicked'");
        rightMenuView = view;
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
        MineFragment target = this.target;
        // Checking and clearing target first makes a second unbind fail before it touches any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, and its null checks before use rely on
        // that.
        target.mineFragmentHeadIcon = null;
        target.mineFragmentPhone = null;
        target.mineFragmentNameAuthStatus = null;
        target.mineFragmentMessageValue = null;
        target.mineFragmentWalletValue = null;
        target.mineFragmentSpaceValue = null;
        target.mineFragmentSpaceUnit = null;
        target.tvComponentActionBarTitle = null;

        // Removing the listeners stops later taps from calling into the fragment once the bindings
        // are cleared.
        nameAuthStatusView.setOnClickListener(null);
        nameAuthStatusView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        accountInfoView.setOnClickListener(null);
        accountInfoView = null;
        tradeDetailView.setOnClickListener(null);
        tradeDetailView = null;
        chargeRuleView.setOnClickListener(null);
        chargeRuleView = null;
        messageCenterView.setOnClickListener(null);
        messageCenterView = null;
        helpCenterView.setOnClickListener(null);
        helpCenterView = null;
        rootView.setOnClickListener(null);
        rootView = null;
        rightMenuView.setOnClickListener(null);
        rightMenuView = null;
    }
}
