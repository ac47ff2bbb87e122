/*
 * Connects DetailWebPageActivity's annotated fields to views under a root view. It makes both the
 * back icon and the title send their clicks to onViewClicked, which tells them apart by view id.
 * unbind clears the fields and removes both listeners, and it may be called only once.
 */
package com.gallatix.ubanquan.activity.new_main.detail_topage;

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

public class DetailWebPageActivity_ViewBinding implements Unbinder {
    public DetailWebPageActivity target;

    public View view2131363054;
    /**
     * Holds the title view so unbind can remove its click listener. view2131363054 does the same
     * for the back icon.
     */
    public View view2131363953;

    @UiThread
    public DetailWebPageActivity_ViewBinding(final DetailWebPageActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is both an injected field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        view2131363054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title is bound the same way. Its clicks reach onViewClicked too but are ignored
        // there.
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        view2131363953 = view;
        // Debouncing drops a repeated click that comes before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_agreement_pb, "field 'userAgreementPb'");
        target.userAgreementPb = Utils.castView(view, R.id.user_agreement_pb, "field 'userAgreementPb'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.user_agreement_wv, "field 'userAgreementWv'");
        target.userAgreementWv = Utils.castView(view, R.id.user_agreement_wv, "field 'userAgreementWv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailWebPageActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.userAgreementPb = null;
        target.userAgreementWv = null;

        // Removing the listeners stops the two views from calling back into the released activity.
        view2131363054.setOnClickListener(null);
        view2131363054 = null;
        view2131363953.setOnClickListener(null);
        view2131363953 = null;
    }
}
