/*
 * ButterKnife binder for IxbelioTypeActivity. The constructor finds the back icon, title, confirm
 * button and option container by id in source and assigns them to the activity. Clicks on back and
 * confirm are routed to onViewClicked through debouncing listeners, and backView and confirmView
 * keep those two views so unbind can detach the listeners. unbind nulls the binder's target,
 * clears activity fields and removes both listeners. Calling it a second time throws
 * IllegalStateException.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.type;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class IxbelioTypeActivity_ViewBinding implements Unbinder {
    public IxbelioTypeActivity target;

    public View backView;
    public View confirmView;

    @UiThread
    public IxbelioTypeActivity_ViewBinding(final IxbelioTypeActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup throws with this description in its message if the layout has no
        // view with this id.
        view = Utils.findRequiredView(source, R.id.common_top_title_iv_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        target.ivComponentActionBarBack = Utils.castView(view, R.id.common_top_title_iv_back, "field 'ivComponentActionBarBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so one fast double tap on back
        // does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.common_top_title_tv_title, "field 'tvComponentActionBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ixbelio_type_tv_confirm, "field 'ixbelioTypeTvConfirm' and method 'onViewClicked'");
        target.ixbelioTypeTvConfirm = Utils.castView(view, R.id.ixbelio_type_tv_confirm, "field 'ixbelioTypeTvConfirm'", TextView.class);
        confirmView = view;
        // The confirm button shares onViewClicked with back, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The container is looked up last, after both click listeners are attached; initData later
        // inflates option rows into it.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ixbelio_type_list_item_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IxbelioTypeActivity target = this.target;
        // Nulling target on the first call makes any later call fail here instead of touching
        // released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.ixbelioTypeTvConfirm = null;
        target.llContainer = null;

        // Removing the listeners keeps the detached views from holding the anonymous classes, and
        // through them the activity.
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
