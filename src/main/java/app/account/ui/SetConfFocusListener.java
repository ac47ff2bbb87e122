/*
 * Focus listener for the set-password screen's confirmation input that swaps its background and
 * shows its companion view only while the input has focus.
 */
package app.account.ui;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.account.SetTradePasswordActivity;

public class SetConfFocusListener implements View.OnFocusChangeListener {
   public final SetTradePasswordActivity activity;

   public SetConfFocusListener(SetTradePasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      activity.setTradePasswordConfInput.setBackgroundResource(hasFocus ? R.drawable.account_balance_charge_input_third_top_bg : R.drawable.account_balance_charge_input_bg);
      // Both calls run on every change, so gaining and losing focus always leave a matching pair.
      activity.setTradePasswordConfInputView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
   }
}
