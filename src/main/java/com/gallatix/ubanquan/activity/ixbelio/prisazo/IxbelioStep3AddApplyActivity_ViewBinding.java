/*
 * Binds the activity's views and click handlers by id in the ButterKnife pattern: required views
 * are looked up on source and stored in the target's fields, and the add, next and back views each
 * get a debouncing listener that forwards to onViewClicked. unbind reverses this once, clearing
 * the fields and the three listeners.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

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
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

//UI相关
public class IxbelioStep3AddApplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so a second unbind throws instead of running
     * again.
     */
    public IxbelioStep3AddApplyActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    public View addApplyView;
    public View nextView;
    public View backView;

    @UiThread
    public IxbelioStep3AddApplyActivity_ViewBinding(IxbelioStep3AddApplyActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks the id, naming the field in its message.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ixbelio_add_apply, "field 'ixbelioAddApply' and method 'onViewClicked'");
        // The cast checks that the add view is a LinearLayout, though only the plain view is kept.
        LinearLayout ixbelioAddApply = Utils.castView(view, R.id.ixbelio_add_apply, "field 'ixbelioAddApply'", LinearLayout.class);
        addApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two empty-data views are fetched only to require them in the layout; neither is
        // stored.
        ImageView ivEmptyData = Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'ivEmptyData'", ImageView.class);
        TextView tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
        target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.sr_view, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
        target.componentNoData = Utils.findRequiredView(source, R.id.no_data, "field 'componentNoData'");
        view = Utils.findRequiredView(source, R.id.ixbelio_next, "field 'ixbelioNext' and method 'onViewClicked'");
        target.ixbelioNext = Utils.castView(view, R.id.ixbelio_next, "field 'ixbelioNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back has no field on the target, only the click handler.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IxbelioStep3AddApplyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.tvComponentActionBarTitle = null;
        target.smrvListView = null;
        target.srlFresh = null;
        target.componentNoData = null;
        target.ixbelioNext = null;

        // Removing the listeners drops the anonymous handlers, which hold the target activity,
        // from the views.
        addApplyView.setOnClickListener(null);
        addApplyView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
