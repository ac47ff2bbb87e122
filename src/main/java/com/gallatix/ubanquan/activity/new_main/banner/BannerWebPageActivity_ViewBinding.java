/*
 * Binds the views of BannerWebPageActivity by id into its fields. Taps on the back icon and the
 * title reach its onViewClicked through debouncing listeners. unbind reverses this once by
 * clearing fields and listeners, and a second call throws.
 */
package com.gallatix.ubanquan.activity.new_main.banner;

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

public class BannerWebPageActivity_ViewBinding implements Unbinder {
    public BannerWebPageActivity target;

    /**
     * These are kept so unbind can remove the click listeners it set on the two views.
     */
    public View viewBack;
    public View viewTitle;

    @UiThread
    public BannerWebPageActivity_ViewBinding(final BannerWebPageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout. The description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        viewBack = view;
        // The debouncing listener drops taps that follow an accepted one too closely, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        viewTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup fails at bind time if the view is missing or is not of the given class.
        target.userAgreementPb = Utils.findRequiredViewAsType(source, R.id.user_agreement_pb, "field 'userAgreementPb'", ProgressBar.class);
        target.userAgreementWv = Utils.findRequiredViewAsType(source, R.id.user_agreement_wv, "field 'userAgreementWv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerWebPageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above and throw.
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.userAgreementPb = null;
        target.userAgreementWv = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        // The listeners are removed so these views no longer call into the released activity.
        viewTitle.setOnClickListener(null);
        viewTitle = null;
    }
}
