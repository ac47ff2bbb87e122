/*
 * Focus listener for the reset screen's code input that switches its background between focused
 * and plain drawables and shows the phone layout only while the input has focus.
 */
package app.account.ui;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.account.ResetTradePasswordActivity;

public class ResetCodeFocusListener implements View.OnFocusChangeListener {
   public final ResetTradePasswordActivity activity;

   public ResetCodeFocusListener(ResetTradePasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      activity.setTradePasswordCodeInput.setBackgroundResource(hasFocus ? R.drawable.account_balance_charge_input_third_top_bg : R.drawable.account_balance_charge_input_bg);
      // GONE rather than INVISIBLE, so the hidden layout gives up its space.
      activity.setTradePasswordPhoneLayoutTop.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
   }
}
