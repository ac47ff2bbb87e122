/*
 * Item-child click listener for the invalid-voucher list that ignores every click. It keeps no
 * activity reference and only casts the item.
 */
package app.account.voucher;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.activity.new_main.account.voucher.VoucherInvalidActivity;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;

public class VoucherInvalidNoopListener implements OnItemChildClickListener {
   public VoucherInvalidNoopListener(VoucherInvalidActivity activity) {
   }

   @Override
   public void onItemChildClick(Object data, int viewId, int position, View view) {
      // An item that is not a VoucherListEntity throws ClassCastException here.
      VoucherListEntity entity = (VoucherListEntity) data;
   }
}
