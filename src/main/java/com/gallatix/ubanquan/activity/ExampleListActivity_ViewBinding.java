/*
 * Connects an ExampleListActivity to its layout views. The constructor stores the title TextView
 * and the refresh layout in the activity and attaches a debounced click listener to the back
 * button. It also looks up the no-data view and the list view without keeping them, so binding
 * fails if either one is missing. unbind clears only what was stored, and a second call throws.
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
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ExampleListActivity_ViewBinding implements Unbinder {

    public ExampleListActivity target;

    public View backView;

    @UiThread
    public ExampleListActivity_ViewBinding(final ExampleListActivity target, View source) {
        this.target = target;

        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        // The returned view is discarded; the only effect is that this view must exist in the
        // layout.
        Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
        // This result is also discarded; the type check still requires the view to be a
        // SwipeMenuRecyclerView.
        Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        backView = view;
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
        ExampleListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        // Clearing srlFresh makes the null check in onRefresh skip the spinner call afterwards.
        target.srlFresh = null;

        // Removing the listener stops later clicks from reaching the cleared activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
