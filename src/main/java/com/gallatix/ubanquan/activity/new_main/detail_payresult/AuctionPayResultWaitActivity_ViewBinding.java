/*
 * Binds the loading image and the waiting text of AuctionPayResultWaitActivity by id. It sets no
 * listeners, so unbind only nulls the two fields, and a second unbind throws.
 */
package com.gallatix.ubanquan.activity.new_main.detail_payresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class AuctionPayResultWaitActivity_ViewBinding implements Unbinder {
    public AuctionPayResultWaitActivity target;

    @UiThread
    public AuctionPayResultWaitActivity_ViewBinding(AuctionPayResultWaitActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has another type.
        target.loadResult = Utils.findRequiredViewAsType(source, R.id.auction_pay_result_wait_state, "field 'loadResult'", ImageView.class);
        target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionPayResultWaitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadResult = null;
        target.tvEmptyData = null;
    }
}
