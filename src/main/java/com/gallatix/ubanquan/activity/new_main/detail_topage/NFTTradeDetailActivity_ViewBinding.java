/*
 * Connects NFTTradeDetailActivity's annotated text views to views under a root view and routes
 * clicks on the back button to onViewClicked. All seven text fields must be set before initData
 * fills them. unbind clears those fields and removes the back button listener, and it may be
 * called only once.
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

public class NFTTradeDetailActivity_ViewBinding implements Unbinder {
    public NFTTradeDetailActivity target;

    /**
     * Holds the back button, which has no field of its own in the activity, so unbind can still
     * remove its listener.
     */
    public View view2131363054;

    @UiThread
    public NFTTradeDetailActivity_ViewBinding(final NFTTradeDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView fails at bind time if the id is missing from the layout. Each
        // castView fails if the view there is not the expected type.
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nft_trade_index_value, "field 'nftTradeIndexValue'");
        target.nftTradeIndexValue = Utils.castView(view, R.id.nft_trade_index_value, "field 'nftTradeIndexValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nft_trade_time_value, "field 'nftTradeTimeValue'");
        target.nftTradeTimeValue = Utils.castView(view, R.id.nft_trade_time_value, "field 'nftTradeTimeValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nft_trade_price_value, "field 'nftTradePriceValue'");
        target.nftTradePriceValue = Utils.castView(view, R.id.nft_trade_price_value, "field 'nftTradePriceValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nft_trade_sale_value, "field 'nftTradeSaleValue'");
        target.nftTradeSaleValue = Utils.castView(view, R.id.nft_trade_sale_value, "field 'nftTradeSaleValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nft_trade_buy_value, "field 'nftTradeBuyValue'");
        target.nftTradeBuyValue = Utils.castView(view, R.id.nft_trade_buy_value, "field 'nftTradeBuyValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nft_trade_hash_value, "field 'nftTradeHashValue'");
        target.nftTradeHashValue = Utils.castView(view, R.id.nft_trade_hash_value, "field 'nftTradeHashValue'", TextView.class);
        // The back button is looked up only as a click target; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        view2131363054 = view;
        // Debouncing drops a repeated click that comes before the previous one has been handled.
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
        NFTTradeDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves setValueText's null check to skip any view that is written
        // after unbinding.
        target.tvComponentActionBarTitle = null;
        target.nftTradeIndexValue = null;
        target.nftTradeTimeValue = null;
        target.nftTradePriceValue = null;
        target.nftTradeSaleValue = null;
        target.nftTradeBuyValue = null;
        target.nftTradeHashValue = null;

        // Removing the listener stops the button from calling into the released activity.
        view2131363054.setOnClickListener(null);
        view2131363054 = null;
    }
}
