/*
 * Dismiss callback that drops the NFT activity's bottom dialog reference once that dialog closes.
 */
package app.account.nft;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.account.account_balance.NFTCommonActivity;

public class NftBottomDialogClearer implements OnDismissCallback {
   public final NFTCommonActivity activity;

   public NftBottomDialogClearer(NFTCommonActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismissed() {
      // The field is written only when it still holds a dialog, so repeated dismissals do nothing.
      if (activity.bottomDialog != null) {
         activity.bottomDialog = null;
      }
   }
}
