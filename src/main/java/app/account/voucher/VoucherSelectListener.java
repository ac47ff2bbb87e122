/*
 * Handles the voucher list's button click by setting a result code and closing the screen, guarded
 * by the activity's click throttle. Other child views are ignored.
 */
package app.account.voucher;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.account.voucher.VoucherActivity;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;

public class VoucherSelectListener implements OnItemChildClickListener {
   public final VoucherActivity activity;

   public VoucherSelectListener(VoucherActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemChildClick(Object data, int viewId, int position, View view) {
      VoucherListEntity entity = (VoucherListEntity) data;
      switch (viewId) {
         case R.id.tv_btn:
            // Created lazily on the activity, so later clicks and the invalid-voucher link reuse
            // the same throttle.
            if (activity.auxHelper == null) {
               activity.auxHelper = new ClickThrottle();
            }
            if (activity.auxHelper.isClickAllowed()) {
               // 10031 is the result code for a selected voucher
               activity.setResult(10031);
               // setResult is called before finish so that the caller receives the code.
               activity.finish();
            }
            break;
      }
   }
}
