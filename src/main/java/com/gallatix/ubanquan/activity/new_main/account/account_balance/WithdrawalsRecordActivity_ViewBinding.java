/*
 * Connects the activity's views to the inflated layout and sends clicks to it, then undoes that
 * wiring in unbind. The constructor looks up each view by id, fails if a required view is missing
 * or has the wrong type, and assigns the views the activity keeps. It also attaches debouncing
 * click listeners to the back icon and the date layout, and both call onViewClicked. The two
 * clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.gallatix.ubanquan.activity.new_main.account.account_balance;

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
import com.gallatix.ubanquan.widget.status.StatusLayout;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class WithdrawalsRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, and a null value marks the binding as already released.
     */
    public WithdrawalsRecordActivity target;

    /**
     * These clickable views are kept only so that unbind can detach their listeners.
     */
    public View view2131363054;
    public View view2131363622;

    @UiThread
    public WithdrawalsRecordActivity_ViewBinding(final WithdrawalsRecordActivity target, View source) {
        this.target = target;

        View view;
        target.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.slComponentActionBarStatus, "field 'slComponentActionBarStatus'", StatusLayout.class);
        view = Utils.findRequiredView(source, R.id.ivComponentActionBarBack, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        // The back icon is only checked to be an ImageView; the activity has no field for it and
        // reaches it only through this listener.
        Utils.castView(view, R.id.ivComponentActionBarBack, "field 'ivComponentActionBarBack'", ImageView.class);
        view2131363054 = view;
        // DebouncingOnClickListener drops rapid repeat taps before passing the view to
        // onViewClicked, whose switch on the id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tvComponentActionBarTitle, "field 'tvComponentActionBarTitle'", TextView.class);
        // Both right-side menu views are looked up only to require that they exist with these
        // types; no field keeps them.
        Utils.findRequiredViewAsType(source, R.id.tvComponentActionBarRightTextMenu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.ivComponentActionBarRightImageMenu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
        target.componentActionRecycleView = Utils.findRequiredViewAsType(source, R.id.component_actionRecycleView, "field 'componentActionRecycleView'", SwipeMenuRecyclerView.class);
        target.componentNoData = Utils.findRequiredView(source, R.id.component_noData, "field 'componentNoData'");
        target.component_nodata_refresh = Utils.findRequiredViewAsType(source, R.id.component_nodata_refresh, "field 'component_nodata_refresh'", VerticalSwipeRefreshLayout.class);
        target.record_tvDate = Utils.findRequiredViewAsType(source, R.id.record_tvDate, "field 'record_tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.record_llDateLayout, "field 'record_llDateLayout' and method 'onViewClicked'");
        target.record_llDateLayout = Utils.castView(view, R.id.record_llDateLayout, "field 'record_llDateLayout'", LinearLayout.class);
        view2131363622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        WithdrawalsRecordActivity target = this.target;
        // A second call throws instead of running again on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvComponentActionBarTitle = null;
        target.componentActionRecycleView = null;
        target.componentNoData = null;
        target.component_nodata_refresh = null;
        target.record_tvDate = null;
        target.record_llDateLayout = null;

        // Removing the listeners stops the views from keeping references to the anonymous classes,
        // which hold the activity.
        view2131363054.setOnClickListener(null);
        view2131363054 = null;
        view2131363622.setOnClickListener(null);
        view2131363622 = null;
    }
}
