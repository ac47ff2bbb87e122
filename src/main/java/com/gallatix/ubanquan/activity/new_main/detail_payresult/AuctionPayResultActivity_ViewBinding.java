/*
 * Binds the six display views of AuctionPayResultActivity by id. It attaches debouncing click
 * listeners to the back icon, the detail button and the confirm button, and all three call
 * onViewClicked. The three clickable views are held only in this class, not in the activity, so
 * unbind can detach their listeners. unbind works once: it clears the target, nulls the activity's
 * view fields and drops the listeners, and a second call throws.
 */
package com.gallatix.ubanquan.activity.new_main.detail_payresult;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class AuctionPayResultActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until unbind, which also uses it to detect a repeated
     * call.
     */
    public AuctionPayResultActivity target;

    public View viewBack;
    public View viewDetail;
    public View viewConfirm;

    @UiThread
    public AuctionPayResultActivity_ViewBinding(final AuctionPayResultActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class, so a
        // layout lacking any of these views fails at bind time.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        target.auctionPayResultSuccess = Utils.findRequiredViewAsType(source, R.id.auction_pay_result_success, "field 'auctionPayResultSuccess'", RelativeLayout.class);
        target.auctionPayResultFail = Utils.findRequiredViewAsType(source, R.id.auction_pay_result_fail, "field 'auctionPayResultFail'", RelativeLayout.class);
        target.auctionPayResultFailHint1 = Utils.findRequiredViewAsType(source, R.id.auction_pay_result_fail_hint_1, "field 'auctionPayResultFailHint1'", TextView.class);
        target.auctionPayResultFailHint2 = Utils.findRequiredViewAsType(source, R.id.auction_pay_result_fail_hint_2, "field 'auctionPayResultFailHint2'", TextView.class);
        target.auctionPayResultSuccessHint1 = Utils.findRequiredViewAsType(source, R.id.auction_pay_result_success_hint_1, "field 'auctionPayResultSuccessHint1'", TextView.class);
        // The error text names only the method because the back icon is not stored in any activity
        // field.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        viewBack = view;
        // Debouncing drops taps that follow an accepted one too closely, and the activity's
        // ClickThrottle adds a second check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auction_pay_result_detail_btn, "method 'onViewClicked'");
        viewDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auction_pay_result_confirm, "method 'onViewClicked'");
        viewConfirm = view;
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
        AuctionPayResultActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.auctionPayResultSuccess = null;
        target.auctionPayResultFail = null;
        target.auctionPayResultFailHint1 = null;
        target.auctionPayResultFailHint2 = null;
        target.auctionPayResultSuccessHint1 = null;

        // The listeners are removed so these views no longer call into the released activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewDetail.setOnClickListener(null);
        viewDetail = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
