/*
 * Connects the views of the privacy agreement layout to the fields of PrivacyAgreementActivity,
 * and routes taps on the back icon and on the title text to its onViewClicked method through
 * debouncing listeners. The constructor binds every view in one pass. unbind later drops the
 * references and listeners, and a second call to unbind throws IllegalStateException.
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

public class PrivacyAgreementActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public PrivacyAgreementActivity target;

    /**
     * The back-icon view, kept so unbind can remove the click listener that the constructor
     * attached.
     */
    public View view2131363054;

    /**
     * The title-text view, kept for the same listener removal in unbind.
     */
    public View view2131363953;

    @UiThread
    public PrivacyAgreementActivity_ViewBinding(final PrivacyAgreementActivity target, View source) {
        this.target = target;

        View view;
        // If the layout has no view with this id, findRequiredView throws and quotes the
        // description string. castView fails in the same way if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        view2131363054 = view;
        // The debouncing listener forwards the tapped view, so onViewClicked can tell the two
        // views apart by id.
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
        // The progress bar and the WebView are bound without any click handling.
        target.userAgreementPb = Utils.findRequiredViewAsType(source, R.id.user_agreement_pb, "field 'userAgreementPb'", ProgressBar.class);
        target.userAgreementWv = Utils.findRequiredViewAsType(source, R.id.user_agreement_wv, "field 'userAgreementWv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyAgreementActivity target = this.target;
        // Reading the target into a local and nulling the field first makes the binding unusable
        // even if a later step throws.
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
