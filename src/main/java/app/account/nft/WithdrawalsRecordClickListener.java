/*
 * Routes child-view clicks in the withdrawal record list. Record taps open the withdrawal audit
 * screen for that record's business id, and date taps ask the activity to show its date picker.
 * The listener holds the activity and calls its navigation and picker methods directly.
 */
package app.account.nft;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.account.account_balance.NFTAccountBalanceWithdrawAuditActivity;
import com.gallatix.ubanquan.activity.new_main.account.account_balance.WithdrawalsRecordActivity;
import com.gallatix.ubanquan.network.entity.account.WithdrawalsResultRecordEntity;

public class WithdrawalsRecordClickListener implements OnItemChildClickListener {
   public final WithdrawalsRecordActivity activity;

   public WithdrawalsRecordClickListener(WithdrawalsRecordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemChildClick(Object data, int viewId, int position, View view) {
      // The item is cast before the switch, so data must be a WithdrawalsResultRecordEntity for
      // every click, date clicks included, or a ClassCastException is thrown.
      WithdrawalsResultRecordEntity entity = (WithdrawalsResultRecordEntity) data;
      switch (viewId) {
         // A row tap and the last record's view-record link both open that record's audit.
         case R.id.layoutRecord:
         case R.id.buttonViewRecord:
            Bundle bundle = new Bundle();
            // Only the business id is passed, under the key "bizId".
            bundle.putString("bizId", entity.getBizId());
            activity.navigateTo(bundle, NFTAccountBalanceWithdrawAuditActivity.class, -1);
            break;
         // A date header opens the picker; other child ids are ignored.
         case R.id.layoutDate:
            activity.showDatePicker();
            break;
      }
   }
}
