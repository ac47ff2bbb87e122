/*
 * Connects MyNewSynthesisActivity to its layout. The constructor looks up views by id in source,
 * stores four of them in the activity's fields, and routes clicks on the back icon, title and help
 * icon to onViewClicked. The three clickable views are also kept in this binding so that unbind
 * can remove their listeners after clearing the activity's fields. unbind throws if it is called a
 * second time.
 */
package com.gallatix.ubanquan.activity.new_main.my_synthesis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyNewSynthesisActivity_ViewBinding implements Unbinder {
    public MyNewSynthesisActivity target;

    public View rightMenuView;
    public View titleView;
    public View backView;

    @UiThread
    public MyNewSynthesisActivity_ViewBinding(final MyNewSynthesisActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using the description string in its
        // message; castView does the same for a view of the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu' and method 'onViewClicked'");
        target.ivComponentActionBarRightImageMenu = Utils.castView(view, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
        rightMenuView = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to
        // the view has run, on top of the activity's own ClickDebouncer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
        // The back icon gets a click listener but no activity field.
        view = Utils.findRequiredView(source, R.id.component_action_bar_left_image_back, "method 'onViewClicked'");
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
        MyNewSynthesisActivity target = this.target;
        // Clearing target first makes a second unbind fail instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivComponentActionBarRightImageMenu = null;
        target.tvComponentActionBarTitle = null;
        target.smrvListView = null;
        target.srlFresh = null;

        // Each anonymous listener captured target, so removing them drops the views' references to
        // the activity.
        rightMenuView.setOnClickListener(null);
        rightMenuView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
