/*
 * Binds MessageCenterActivity's views from a source view. The constructor looks up each required
 * view by id and stores the title, list, refresh layout and no-data view on the activity. It also
 * attaches click listeners to the title, right-menu and back views, and all three forward to
 * onViewClicked. Those three views are kept in fields so that unbind can remove their listeners.
 * unbind clears the activity's fields and may run only once after construction.
 */
package com.gallatix.ubanquan.activity.mine.message;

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

/**
 * 消息列表页面绑定类
 */
public class MessageCenterActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null target means the bindings have already been released.
     */
    public MessageCenterActivity target;

    public View titleView;
    public View rightMenuView;
    public View backView;

    @UiThread
    public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws when the id is absent from source, and the
        // description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        titleView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession
        // before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_right_text_menu, "field 'tvComponentActionBarRightTextMenu' and method 'onViewClicked'");
        // The cast only checks the view's type; the view is not stored on the activity and is kept
        // as rightMenuView only so its listener can be removed.
        Utils.castView(view, R.id.tv_component_action_bar_right_text_menu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
        rightMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
        target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
        // The back button is bound for its click only, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MessageCenterActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of reaching the view fields, which are already
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.smrvListView = null;
        target.srlFresh = null;
        target.componentNoData = null;

        // The listeners are removed so the views no longer call into the released activity.
        titleView.setOnClickListener(null);
        titleView = null;
        rightMenuView.setOnClickListener(null);
        rightMenuView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
