/*
 * Binds the user agreement screen's views into the fields of UserAgreementActivity. Taps on the
 * back icon and the title go to onViewClicked, which acts only on the back icon. unbind clears
 * those fields and listeners, and calling it twice throws IllegalStateException.
 */
package com.gallatix.ubanquan.activity.mine.agreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. The guard in unbind depends on that.
     */
    public UserAgreementActivity target;

    /**
     * Holds the back icon until unbind, so its listener can be detached.
     */
    public View view2131363054;

    /**
     * Holds the title view until unbind, so its listener can be detached.
     */
    public View view2131363953;

    @UiThread
    public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception that names the field and the method when the id is missing from
        // the inflated layout.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        view2131363054 = view;
        // DebouncingOnClickListener suppresses rapid repeat taps before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        view2131363953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fails if either view is missing or is not of the requested class.
        target.userAgreementPb = Utils.findRequiredViewAsType(source, R.id.user_agreement_pb, "field 'userAgreementPb'", ProgressBar.class);
        target.userAgreementWv = Utils.findRequiredViewAsType(source, R.id.user_agreement_wv, "field 'userAgreementWv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAgreementActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.userAgreementPb = null;
        target.userAgreementWv = null;

        view2131363054.setOnClickListener(null);
        view2131363054 = null;
        view2131363953.setOnClickListener(null);
        view2131363953 = null;
    }
}
