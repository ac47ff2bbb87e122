/*
 * Butter Knife binder for NormalWebPage1Activity: the constructor looks up the back icon, title,
 * progress bar and WebView in the given root view and stores them in the activity's fields. It
 * also sends clicks on the icon and the title to the activity's onViewClicked. unbind() runs once:
 * it clears the stored fields and removes both click listeners.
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

public class NormalWebPage1Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() sets it to null, which is how a second
     * call is detected.
     */
    public NormalWebPage1Activity target;

    /**
     * Kept so unbind() can remove the back icon's click listener.
     */
    public View viewSource;
    /**
     * Kept so unbind() can remove the title's click listener.
     */
    public View viewSource1;

    @UiThread
    public NormalWebPage1Activity_ViewBinding(final NormalWebPage1Activity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is not under source; the description string names
        // the field and method in that message.
        view = Utils.findRequiredView(source, R.id.iv_ComponentActionBar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_ComponentActionBar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        viewSource = view;
        // The debouncing listener drops extra taps that arrive before the first one has been
        // handled, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The title also goes to onViewClicked, which decides what to do by view id.
        view = Utils.findRequiredView(source, R.id.tv_ComponentActionBar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_ComponentActionBar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.userAgreementPb = Utils.findRequiredViewAsType(source, R.id.userAgreementPb, "field 'userAgreementPb'", ProgressBar.class);
        target.userAgreementWv = Utils.findRequiredViewAsType(source, R.id.userAgreementWv, "field 'userAgreementWv'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NormalWebPage1Activity target = this.target;
        // Calling unbind() a second time throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;

        target.userAgreementPb = null;
        target.userAgreementWv = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
    }
}
