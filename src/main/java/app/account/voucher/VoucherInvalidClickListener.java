/*
 * Click handler for the voucher screen's invalid-voucher link. When the activity's click throttle
 * allows the click, it forwards the click to the load-more view and then opens the invalid-voucher
 * list.
 */
package app.account.voucher;

import android.view.View;

import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.activity.new_main.account.voucher.VoucherActivity;
import com.gallatix.ubanquan.activity.new_main.account.voucher.VoucherInvalidActivity;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;

public class VoucherInvalidClickListener implements View.OnClickListener {
   public final VoucherActivity activity;
   public final MyLoadMoreView loadMoreView;

   public VoucherInvalidClickListener(VoucherActivity activity, MyLoadMoreView loadMoreView) {
      this.activity = activity;
      this.loadMoreView = loadMoreView;
   }

   @Override
   public void onClick(View v) {
      // The throttle is created lazily and stored on the activity, so this listener and the select
      // listener use the same instance.
      if (activity.auxHelper == null) {
         activity.auxHelper = new ClickThrottle();
      }
      if (activity.auxHelper.isClickAllowed()) {
         loadMoreView.onClick(v);
         activity.navigateTo(null, VoucherInvalidActivity.class, -1);
      }
   }
}
