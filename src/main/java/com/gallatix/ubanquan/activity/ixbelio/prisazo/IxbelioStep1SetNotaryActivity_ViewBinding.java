/*
 * Connects IxbelioStep1SetNotaryActivity to its layout. The constructor looks up views in source,
 * stores seven of them in the activity's bound fields, and routes taps on the help icon, submit
 * button and back arrow to onViewClicked through DebouncingOnClickListener. unbind reverses this
 * by clearing those fields and the three listeners. It may run only once per binding, because a
 * second call finds target null and throws.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class IxbelioStep1SetNotaryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the bindings as already cleared.
     */
    public IxbelioStep1SetNotaryActivity target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    public View rightImageMenuView;

    public View submitView;

    public View backView;

    @UiThread
    public IxbelioStep1SetNotaryActivity_ViewBinding(final IxbelioStep1SetNotaryActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws when the id is absent from source, so the layout must
        // contain every id looked up here.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu' and method 'onViewClicked'");
        target.ivComponentActionBarRightImageMenu = Utils.castView(view, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
        rightImageMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.localNotaryIcon = Utils.findRequiredViewAsType(source, R.id.local_notary_icon, "field 'localNotaryIcon'", ImageView.class);
        target.localNotaryName = Utils.findRequiredViewAsType(source, R.id.local_notary_name, "field 'localNotaryName'", TextView.class);
        target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
        target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
        RelativeLayout allNotaryLayout = Utils.findRequiredViewAsType(source, R.id.all_notary_rl, "field 'allNotaryRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.login_tv_submit, "field 'loginTvSubmit' and method 'onViewClicked'");
        TextView submitText = Utils.castView(view, R.id.login_tv_submit, "field 'loginTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The back arrow has no field in the activity; it is looked up only to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IxbelioStep1SetNotaryActivity target = this.target;
        // Guards against a second unbind, after the fields and listeners are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.ivComponentActionBarRightImageMenu = null;
        target.localNotaryIcon = null;
        target.localNotaryName = null;
        target.smrvListView = null;
        target.srlFresh = null;
        target.componentNoData = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        rightImageMenuView.setOnClickListener(null);
        rightImageMenuView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
