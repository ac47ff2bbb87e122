/*
 * Connects CreationFragment to its inflated layout. The constructor looks up each required id in
 * source, stores the views in the fragment's fields and routes clicks on five views to
 * onViewClicked. Views that carry a listener are also kept here so unbind can detach them. unbind
 * clears both the fragment's fields and this object's references and works only once; a second
 * call throws IllegalStateException.
 */
package com.gallatix.ubanquan.fragment.main;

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

public class CreationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is how unbind detects a repeated
     * call.
     */
    public CreationFragment target;

    /**
     * These are kept only so unbind can remove their click listeners.
     */
    public View viewComponentActionBar;
    public View viewCover;
    public View viewRoot;
    public View viewCreateVStatus;

    @UiThread
    public CreationFragment_ViewBinding(final CreationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description in its message when the id is missing from
        // source, so binding fails at once instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.componentActionBar, "field 'componentActionBar' and method 'onViewClicked'");
        target.componentActionBar = view;
        viewComponentActionBar = view;
        // A DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tvComponentActionBarTitle, "field 'tvComponentActionBarTitle'", TextView.class);
        target.createVStatusSelected = Utils.findRequiredView(source, R.id.createVStatusSelected, "field 'createVStatusSelected'");
        target.createTvStatus = Utils.findRequiredViewAsType(source, R.id.createTvStatus, "field 'createTvStatus'", TextView.class);
        target.createIvStatus = Utils.findRequiredViewAsType(source, R.id.createIvStatus, "field 'createIvStatus'", ImageView.class);
        target.createRlStatus = Utils.findRequiredViewAsType(source, R.id.createRlStatus, "field 'createRlStatus'", RelativeLayout.class);
        target.createVTypeSelected = Utils.findRequiredView(source, R.id.createVTypeSelected, "field 'createVTypeSelected'");
        target.createTvType = Utils.findRequiredViewAsType(source, R.id.createTvType, "field 'createTvType'", TextView.class);
        target.createIvType = Utils.findRequiredViewAsType(source, R.id.createIvType, "field 'createIvType'", ImageView.class);
        // createRlType must exist in the layout, but the view found is not stored anywhere.
        Utils.findRequiredViewAsType(source, R.id.createRlType, "field 'createRlType'", RelativeLayout.class);
        target.componentNoData = Utils.findRequiredView(source, R.id.componentNoData, "field 'componentNoData'");
        target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrvListView, "field 'smrvListView'", SwipeMenuRecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srlFresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.cover, "field 'cover' and method 'onViewClicked'");
        target.cover = view;
        viewCover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // createVStatus, root and createVType are bound only for clicks and have no fragment
        // field.
        view = Utils.findRequiredView(source, R.id.createVStatus, "method 'onViewClicked'");
        viewCreateVStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.createVType, "method 'onViewClicked'");
        viewCreateVType = view;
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
        CreationFragment target = this.target;
        // Copying target to a local first lets the field be cleared while the fragment stays
        // reachable for the steps below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second unbind hits the check above.
        this.target = null;

        // After these assignments the fragment no longer holds views from the old layout.
        target.tvComponentActionBarTitle = null;
        target.createVStatusSelected = null;
        target.createTvStatus = null;
        target.createIvStatus = null;
        target.createRlStatus = null;
        target.createVTypeSelected = null;
        target.createTvType = null;
        target.createIvType = null;
        target.componentNoData = null;
        target.smrvListView = null;
        target.srlFresh = null;
        target.cover = null;

        // Each listener is removed before its reference is dropped, so these views stop calling
        // into the fragment.
        viewComponentActionBar.setOnClickListener(null);
        viewComponentActionBar = null;
        viewCover.setOnClickListener(null);
        viewCover = null;
        viewCreateVStatus.setOnClickListener(null);
        viewCreateVStatus = null;
        viewRoot.setOnClickListener(null);
        viewRoot = null;
        viewCreateVType.setOnClickListener(null);
        viewCreateVType = null;
    }

    /**
     * Set in the constructor and cleared in unbind, like the other click views.
     */
    public View viewCreateVType;
}
