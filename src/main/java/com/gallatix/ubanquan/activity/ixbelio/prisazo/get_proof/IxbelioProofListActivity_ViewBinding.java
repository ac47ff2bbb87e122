/*
 * Binds the proof list screen's views into the activity. The constructor finds each required view
 * by id and assigns typed references to the activity's fields. It routes clicks on the title, the
 * add control and the back button to the activity's onViewClicked through debounced listeners.
 * Some views are only looked up and type-checked, so a layout missing them fails at binding time.
 * unbind reverses this once, clearing the fields and listeners; a second call throws.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof;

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

public class IxbelioProofListActivity_ViewBinding implements Unbinder {
    public IxbelioProofListActivity target;

    /**
     * This and the next two fields are kept only so unbind can remove their click listeners.
     */
    public View titleView;

    public View addView;

    public View backView;

    @UiThread
    public IxbelioProofListActivity_ViewBinding(final IxbelioProofListActivity target, View source) {
        this.target = target;

        View view;
        // The title is both an activity field and a click target, and the same View also goes into
        // titleView.
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ixbelio_proof_add, "field 'ixbelioProofAdd' and method 'onViewClicked'");
        // Checked for its type only; the activity keeps no field for it
        Utils.castView(view, R.id.ixbelio_proof_add, "field 'ixbelioProofAdd'", LinearLayout.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two results are discarded, so the lookups only prove that the layout contains the
        // empty-state image and text with the right types.
        Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'ivEmptyData'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
        // Assigned as a plain View without a type check, like hintIcon below.
        target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
        target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
        target.hintIcon = Utils.findRequiredView(source, R.id.hint_icon, "field 'hintIcon'");
        target.hintDesc = Utils.findRequiredViewAsType(source, R.id.hint_desc, "field 'hintDesc'", TextView.class);
        // The back button gets a listener but no activity field.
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
        // The activity fields are cleared through this local copy after this.target is nulled,
        // which makes a repeated unbind throw.
        IxbelioProofListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the six fields the constructor assigned are cleared here.
        target.tvComponentActionBarTitle = null;
        target.componentNoData = null;
        target.smrvListView = null;
        target.srlFresh = null;
        target.hintIcon = null;
        target.hintDesc = null;

        // The listeners capture the activity, so they are detached to stop these views from
        // keeping it reachable.
        titleView.setOnClickListener(null);
        titleView = null;
        addView.setOnClickListener(null);
        addView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
