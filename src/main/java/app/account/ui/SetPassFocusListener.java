/*
 * Focus listener for the set-password screen's password input, toggling its background drawable
 * and the visibility of its companion view from the focus flag.
 */
package app.account.ui;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.account.SetTradePasswordActivity;

public class SetPassFocusListener implements View.OnFocusChangeListener {
   public final SetTradePasswordActivity activity;

   public SetPassFocusListener(SetTradePasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      activity.setTradePasswordPassInput.setBackgroundResource(hasFocus ? R.drawable.account_balance_charge_input_third_top_bg : R.drawable.account_balance_charge_input_bg);
      // On blur the view is hidden with GONE, so the surrounding layout closes the gap.
      activity.setTradePasswordPassInputView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
   }
}
