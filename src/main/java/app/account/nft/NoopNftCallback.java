/*
 * Action callback for the NFT activity that does nothing on either action and keeps no reference
 * to the activity it is given.
 */
package app.account.nft;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.new_main.account.account_balance.NFTCommonActivity;

public class NoopNftCallback implements DraraRoActions {
   public NoopNftCallback(NFTCommonActivity activity) {
   }

   @Override
   public void onFirstAction() {
   }

   @Override
   public void onSecondAction() {
   }
}
