/*
 * Switches loginVPhone's background between color_border when focused and color_ccc when not. A
 * null loginVPhone is skipped, and the View argument is not read.
 */
package app.login.ui;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.login.LoginActivity;

/**
 * 改变手机号输入标线色彩
 */
public class PhoneFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    public PhoneFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (activity.loginVPhone != null) {
            activity.loginVPhone.setBackgroundResource(hasFocus ? R.color.color_border : R.color.color_ccc);
        }
    }
}
