/*
 * Connects LoginActivity's fields to the views of an inflated layout and routes clicks on the
 * send-code, submit and environment-switch views to onViewClicked. The constructor looks up each
 * required id under source. unbind reverses the work: it nulls the activity's fields and removes
 * the three click listeners, and it can run only once.
 */
package com.gallatix.ubanquan.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallatix.ubanquan.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * activity's own fields are cleared.
     */
    public View viewComplete;

    public View viewSendCode;

    public View viewVersion;

    /**
     * Each required lookup fails at bind time if its id is missing or the view has the wrong type,
     * so layout changes surface here rather than as null fields later.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
        target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_tv_send_code, "field 'loginTvSendCode' and method 'onViewClicked'");
        target.loginTvSendCode = Utils.castView(view, R.id.login_tv_send_code, "field 'loginTvSendCode'", TextView.class);
        viewSendCode = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap normally
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv_submit, "field 'loginTvComplete' and method 'onViewClicked'");
        target.loginTvComplete = Utils.castView(view, R.id.login_tv_submit, "field 'loginTvComplete'", TextView.class);
        viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loginTvAgreement = Utils.findRequiredViewAsType(source, R.id.login_tv_agreement, "field 'loginTvAgreement'", TextView.class);
        target.loginTvAgreementCheck = Utils.findRequiredViewAsType(source, R.id.login_tv_agreement_check, "field 'loginTvAgreementCheck'", CheckBox.class);
        target.loginVPhone = Utils.findRequiredView(source, R.id.login_v_phone, "field 'loginVPhone'");
        target.loginVPassword = Utils.findRequiredView(source, R.id.login_v_password, "field 'loginVPassword'");
        view = Utils.findRequiredView(source, R.id.login_tv_env_switch, "method 'onViewClicked'");
        viewVersion = view;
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
        LoginActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, which is why LoginActivity falls back to
        // findViewById where it reads them.
        target.loginEtPhone = null;
        target.loginEtPassword = null;
        target.loginTvSendCode = null;
        target.loginTvComplete = null;
        target.loginTvAgreement = null;
        target.loginTvAgreementCheck = null;
        target.loginVPhone = null;
        target.loginVPassword = null;

        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
        viewVersion.setOnClickListener(null);
        viewVersion = null;
    }
}
