/*
 * Connects DetailTradeRecordActivity's annotated view fields to views found under a root view, and
 * routes clicks on the back button to onViewClicked. The constructor must run before the activity
 * uses those fields. unbind undoes both and works only once.
 */
package com.gallatix.ubanquan.activity.new_main.detail_topage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DetailTradeRecordActivity_ViewBinding implements Unbinder {
    public DetailTradeRecordActivity target;

    /**
     * Holds the back button so unbind can remove its click listener later.
     */
    public View view2131363054;

    @UiThread
    public DetailTradeRecordActivity_ViewBinding(final DetailTradeRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time when the id is absent from the layout, and castView
        // fails when the view has a different type.
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
        target.componentNoData = view;
        view = Utils.findRequiredView(source, R.id.smrv_list_view, "field 'smrvListView'");
        target.smrvListView = Utils.castView(view, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.srl_fresh, "field 'srlFresh'");
        target.srlFresh = Utils.castView(view, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        view2131363054 = view;
        // ButterKnife's debouncing listener drops a repeated click that comes before the previous
        // one has been handled, so a quick double tap calls onViewClicked only once.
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
        DetailTradeRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind call hits the check above and throws.
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.componentNoData = null;
        target.smrvListView = null;
        target.srlFresh = null;

        view2131363054.setOnClickListener(null);
        view2131363054 = null;
    }
}
