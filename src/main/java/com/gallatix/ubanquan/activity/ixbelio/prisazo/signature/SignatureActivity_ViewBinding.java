/*
 * ButterKnife binder for SignatureActivity. The constructor looks up the hint, confirm, rewrite
 * and signature views by id in source and stores them in the activity's fields. It sends clicks on
 * confirm and rewrite to onViewClicked through debouncing listeners. unbind detaches those
 * listeners and drops the references; it may run only once per binder.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.signature;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.signature.SignatureView;

public class SignatureActivity_ViewBinding implements Unbinder {
    public SignatureActivity target;

    public View confirmView;
    public View rewriteView;

    @UiThread
    public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
        this.target = target;

        View view;
        target.signatureTvHint = Utils.findRequiredViewAsType(source, R.id.signature_tv_hint, "field 'signatureTvHint'", TextView.class);
        // The description string is used in the exception message if the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.signature_tv_confirm, "field 'signatureTvConfirm' and method 'onViewClicked'");
        target.signatureTvConfirm = Utils.castView(view, R.id.signature_tv_confirm, "field 'signatureTvConfirm'", TextView.class);
        confirmView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before they reach the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.signature_tv_rewrite, "field 'signatureTvRewrite' and method 'onViewClicked'");
        // The cast only checks the rewrite view's type; the activity has no field for it, so only
        // the listener and rewriteView keep it.
        Utils.castView(view, R.id.signature_tv_rewrite, "field 'signatureTvRewrite'", TextView.class);
        rewriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", SignatureView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignatureActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing views that were
        // already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.signatureTvConfirm = null;
        target.signature = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        rewriteView.setOnClickListener(null);
        rewriteView = null;
    }
}
