/*
 * Connects CertReceiveInfoActivity's annotated view fields and its onViewClicked handler to views
 * inside the given source view, and undoes this in unbind. The constructor looks up each id with
 * the required-view helpers, so a layout lacking any of them fails at bind time. Views carrying
 * listeners are kept in fields so unbind can detach them. unbind clears the target's fields and
 * may run only once.
 */
package com.gallatix.ubanquan.activity.ixbelio.cert_receive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class CertReceiveInfoActivity_ViewBinding implements Unbinder {
    public CertReceiveInfoActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these two views.
     */
    public View titleView;
    public View backView;

    @UiThread
    public CertReceiveInfoActivity_ViewBinding(final CertReceiveInfoActivity target, View source) {
        this.target = target;

        View view;
        // The title is both a field and a click target, so it is looked up once and then cast to
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        titleView = view;
        // DebouncingOnClickListener ignores rapid repeated taps, so onViewClicked is not run twice
        // for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.certReceiveInfoValue = Utils.findRequiredViewAsType(source, R.id.cert_receive_info_value, "field 'certReceiveInfoValue'", TextView.class);
        target.certReceiveOrgValue = Utils.findRequiredViewAsType(source, R.id.cert_receive_org_value, "field 'certReceiveOrgValue'", TextView.class);
        target.certReceiveAddrValue = Utils.findRequiredViewAsType(source, R.id.cert_receive_addr_value, "field 'certReceiveAddrValue'", TextView.class);
        target.certReceiveAddrDiv = Utils.findRequiredView(source, R.id.cert_receive_addr_div, "field 'certReceiveAddrDiv'");
        target.certReceiveTimeValue = Utils.findRequiredViewAsType(source, R.id.cert_receive_time_value, "field 'certReceiveTimeValue'", TextView.class);
        target.certReceiveTime = Utils.findRequiredViewAsType(source, R.id.cert_receive_time, "field 'certReceiveTime'", LinearLayout.class);
        target.certReceiveOrgTv = Utils.findRequiredViewAsType(source, R.id.cert_receive_org_tv, "field 'certReceiveOrgTv'", TextView.class);
        target.certReceiveAddrTv = Utils.findRequiredViewAsType(source, R.id.cert_receive_addr_tv, "field 'certReceiveAddrTv'", TextView.class);
        // The back button is a click target only and has no field in the activity.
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
        CertReceiveInfoActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.certReceiveInfoValue = null;
        target.certReceiveOrgValue = null;
        target.certReceiveAddrValue = null;
        target.certReceiveAddrDiv = null;
        target.certReceiveTimeValue = null;
        target.certReceiveTime = null;
        target.certReceiveOrgTv = null;
        target.certReceiveAddrTv = null;

        // Removing the listeners drops their references to the activity held through the captured
        // target.
        titleView.setOnClickListener(null);
        titleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
