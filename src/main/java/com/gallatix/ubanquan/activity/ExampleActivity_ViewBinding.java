/*
 * Connects an ExampleActivity to its layout views. The constructor finds the title TextView and
 * stores it in the activity, then finds the back button and keeps a reference to it. It also gives
 * the back button a debouncing listener that forwards clicks to onViewClicked. unbind undoes this
 * once: it clears the target, the title field and the back-button listener.
 */
package com.gallatix.ubanquan.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class ExampleActivity_ViewBinding implements Unbinder {

    public ExampleActivity target;

    public View backView;

    @UiThread
    public ExampleActivity_ViewBinding(final ExampleActivity target, View source) {
        this.target = target;

        // ButterKnife's lookup fails if the view is missing; the quoted text names the field in
        // that error.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        // Kept so that unbind can remove the listener later.
        backView = view;
        // A click passes this ButterKnife debouncer and then the activity's own ClickDebouncer.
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
        ExampleActivity target = this.target;
        // target is nulled below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
