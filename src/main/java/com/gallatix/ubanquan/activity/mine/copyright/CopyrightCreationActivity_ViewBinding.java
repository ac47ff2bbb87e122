package com.gallatix.ubanquan.activity.mine.copyright;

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

public class CopyrightCreationActivity_ViewBinding implements Unbinder {
    public CopyrightCreationActivity target;
    /**
     * These clickable views are kept so unbind can remove their listeners; of them, only the cover
     * view is also stored on the activity.
     */
    public View viewCover;
    public View viewBack;
    public View viewStatus;
    /**
     * Holds the view found by id component_action_bar.
     */
    public View viewNoDataRetry;
    public View viewType;
    @UiThread
    public CopyrightCreationActivity_ViewBinding(final CopyrightCreationActivity target, View source) {
        this.target = target;
        target.tvComponentActionBarTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        target.createVStatusSelected = Utils.findRequiredView(source, R.id.create_v_status_selected, "field 'createVStatusSelected'");
        target.createTvStatus = (TextView) Utils.findRequiredViewAsType(source, R.id.create_tv_status, "field 'createTvStatus'", TextView.class);
        target.createIvStatus = (ImageView) Utils.findRequiredViewAsType(source, R.id.create_iv_status, "field 'createIvStatus'", ImageView.class);
        target.createRlStatus = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.create_rl_status, "field 'createRlStatus'", RelativeLayout.class);
        target.createVTypeSelected = Utils.findRequiredView(source, R.id.create_v_type_selected, "field 'createVTypeSelected'");
        target.createTvType = (TextView) Utils.findRequiredViewAsType(source, R.id.create_tv_type, "field 'createTvType'", TextView.class);
        target.createIvType = (ImageView) Utils.findRequiredViewAsType(source, R.id.create_iv_type, "field 'createIvType'", ImageView.class);
        // Only checks that the view is present; it is not stored in a field
        Utils.findRequiredViewAsType(source, R.id.create_rl_type, "field 'createRlType'", RelativeLayout.class);
        target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
        target.smrvListView = (SwipeMenuRecyclerView) Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
        target.srlFresh = (VerticalSwipeRefreshLayout) Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
        // The cover view is stored twice: as an activity field, and here so its listener can be
        // cleared on unbind.
        View view = Utils.findRequiredView(source, R.id.cover, "field 'cover' and method 'onViewClicked'");
        target.cover = view;
        this.viewCover = view;
        // ButterKnife's debouncing listener drops further clicks that arrive in quick succession,
        // then passes the clicked view on so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        this.viewBack = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.create_v_status, "method 'onViewClicked'");
        this.viewStatus = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The whole action bar container is made clickable and shares the same handler as the
        // other four views.
        View view3 = Utils.findRequiredView(source, R.id.component_action_bar, "method 'onViewClicked'");
        this.viewNoDataRetry = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.create_v_type, "method 'onViewClicked'");
        this.viewType = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        CopyrightCreationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing the activity's fields lets the view tree be released while the activity object
        // lives on; afterwards those fields read null.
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
        // Listeners are detached first, since each anonymous listener holds the activity, then the
        // held views are dropped.
        this.viewCover.setOnClickListener(null);
        this.viewCover = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewStatus.setOnClickListener(null);
        this.viewStatus = null;
        this.viewNoDataRetry.setOnClickListener(null);
        this.viewNoDataRetry = null;
        this.viewType.setOnClickListener(null);
        this.viewType = null;
    }
}
