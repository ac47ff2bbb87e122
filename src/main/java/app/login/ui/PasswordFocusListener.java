/*
 * Recolors the password underline view on focus changes: color_border while focused, color_ccc
 * otherwise. A null loginVPassword is ignored, and the View argument is unused.
 */
package app.login.ui;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.login.LoginActivity;

public class PasswordFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    public PasswordFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (activity.loginVPassword != null) {
            activity.loginVPassword.setBackgroundResource(hasFocus ? R.color.color_border : R.color.color_ccc);
        }
    }
}
