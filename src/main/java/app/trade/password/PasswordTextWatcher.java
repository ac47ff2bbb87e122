/*
 * Mirrors the password text into the dialog's six digit views one character each; once six or more
 * characters are present, it posts the text as a sticky verification event and dismisses the
 * dialog.
 */
package app.trade.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.gallatix.ubanquan.network.entity.topic.VerifyTradePasswordBeanEntity;

import org.greenrobot.eventbus.EventBus;

public class PasswordTextWatcher implements TextWatcher {

    /**
     * Its digit views must be bound before any text change, since every change writes to all six.
     */
    public final PasswordInputDialog dialog;

    public PasswordTextWatcher(PasswordInputDialog passwordInputDialog) {
        this.dialog = passwordInputDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String passWorldStr = s.toString();
        // Views beyond the text length are emptied, so "123" fills digits 1 to 3 and blanks 4 to
        // 6; this also clears them after a deletion.
        dialog.digit1.setText(passWorldStr.length() > 0 ? passWorldStr.substring(0, 1) : "");
        dialog.digit2.setText(passWorldStr.length() > 1 ? passWorldStr.substring(1, 2) : "");
        dialog.digit3.setText(passWorldStr.length() > 2 ? passWorldStr.substring(2, 3) : "");
        dialog.digit4.setText(passWorldStr.length() > 3 ? passWorldStr.substring(3, 4) : "");
        dialog.digit5.setText(passWorldStr.length() > 4 ? passWorldStr.substring(4, 5) : "");
        dialog.digit6.setText(passWorldStr.length() > 5 ? passWorldStr.substring(5, 6) : "");
        if (passWorldStr.length() > 5) {
            VerifyTradePasswordBeanEntity entity = new VerifyTradePasswordBeanEntity();
            entity.setPassword(passWorldStr);
            // Sticky, so a subscriber that registers after this post still receives the latest
            // password.
            EventBus.getDefault().postSticky(entity);
            dialog.dismiss();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
