/*
 * Wires the search activity to its layout. The constructor finds each required view in source,
 * casts it to the field's type and stores it on the target; the six clickable views get a
 * debouncing listener that forwards to onViewClicked. It keeps its own references to those views
 * so unbind can remove their listeners. unbind may run only once: it clears target first, then the
 * activity's view fields, then the listeners.
 */
package com.gallatix.ubanquan.activity.new_main.search;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FindSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared and makes a
     * second unbind throw.
     */
    public FindSearchActivity target;

    /**
     * This and the other View fields exist only so unbind can later detach their click listeners.
     */
    public View filterContainerView;

    public View comprehensiveView;

    public View priceView;

    public View newestView;

    public View clearButtonView;

    public View backButtonView;

    @UiThread
    public FindSearchActivity_ViewBinding(FindSearchActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredView throws when the id is missing, and its error message
        // names the field being bound.
        target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
        target.smrvListView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_nft_find_model_swipe_target, "field 'smrvListView'", SwipeMenuRecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fragment_nft_find_model_item_current_layout, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
        View view;
        // The clear button is found once as a plain view, cast to ImageView for the field, and
        // kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_start_search, "field 'ivComponentActionBarClear' and method 'onViewClicked'");
        target.ivComponentActionBarClear = Utils.castView(view, R.id.tv_component_action_bar_start_search, "field 'ivComponentActionBarClear'", ImageView.class);
        clearButtonView = view;
        // Filters rapid repeat clicks before passing them to onViewClicked, which switches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search box is bound with no click handling.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_move, "field 'tvComponentActionBarTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.nft_find_condition2_comprehensive, "field 'nftFindCondition2Comprehensive' and method 'onViewClicked'");
        target.nftFindCondition2Comprehensive = Utils.castView(view, R.id.nft_find_condition2_comprehensive, "field 'nftFindCondition2Comprehensive'", TextView.class);
        comprehensiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nft_find_condition2_price, "field 'nftFindCondition2Price' and method 'onViewClicked'");
        target.nftFindCondition2Price = Utils.castView(view, R.id.nft_find_condition2_price, "field 'nftFindCondition2Price'", TextView.class);
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nft_find_condition2_newest, "field 'nftFindCondition2Newest' and method 'onViewClicked'");
        target.nftFindCondition2Newest = Utils.castView(view, R.id.nft_find_condition2_newest, "field 'nftFindCondition2Newest'", TextView.class);
        newestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlFindConditionLayout = Utils.findRequiredViewAsType(source, R.id.rl_nft_find_condition_layout, "field 'rlFindConditionLayout'", ConstraintLayout.class);
        target.nftFindCondition2 = Utils.findRequiredViewAsType(source, R.id.nft_find_condition2, "field 'nftFindCondition2'", HorizontalScrollView.class);
        view = Utils.findRequiredView(source, R.id.nft_find_filter_container, "field 'nftFindFilterContainer' and method 'onViewClicked'");
        target.nftFindFilterContainer = Utils.castView(view, R.id.nft_find_filter_container, "field 'nftFindFilterContainer'", LinearLayout.class);
        filterContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button gets only a click listener and no activity field.
        view = Utils.findRequiredView(source, R.id.iv_action_bar_back_button, "method 'onViewClicked'");
        backButtonView = view;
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
        FindSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.componentNoData = null;
        target.smrvListView = null;
        target.srlFresh = null;
        target.ivComponentActionBarClear = null;
        target.tvComponentActionBarTitle = null;
        target.nftFindCondition2Comprehensive = null;
        target.nftFindCondition2Price = null;
        target.nftFindCondition2Newest = null;
        target.rlFindConditionLayout = null;
        target.nftFindCondition2 = null;
        target.nftFindFilterContainer = null;

        // Each anonymous listener captures the activity passed to the constructor, so removing it
        // stops these views from holding that activity.
        clearButtonView.setOnClickListener(null);
        clearButtonView = null;
        comprehensiveView.setOnClickListener(null);
        comprehensiveView = null;
        priceView.setOnClickListener(null);
        priceView = null;
        newestView.setOnClickListener(null);
        newestView = null;
        filterContainerView.setOnClickListener(null);
        filterContainerView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
