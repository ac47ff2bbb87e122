/*
 * Binds Agreement1Activity's back button and title fields from the source view and routes back
 * clicks to onViewClicked. unbind clears the title field, detaches the back listener, and may run
 * only once. A missing id in the layout fails during construction.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class Agreement1Activity_ViewBinding implements Unbinder {
    public Agreement1Activity target;

    public View backView;

    @UiThread
    public Agreement1Activity_ViewBinding(final Agreement1Activity target, View source) {
        this.target = target;

        View view;
        // The back button is both a field and a click target, so it is looked up once and cast to
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        backView = view;
        // The debouncing listener drops rapid repeated taps, so a double tap calls finish only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title has no click handler, so it is only found and cast.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Agreement1Activity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;

        // Detaching the listener drops its captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
